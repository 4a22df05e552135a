/*
 * Static file and data helpers: they delete, test, create, read, write, copy and size files on
 * local storage, turn bytes into hex, AES-encrypt under AES_KEY, and send intents that ask the
 * system to install or remove an APK. encrypt gets its key bytes through string2Byte, which maps
 * each character with getStrIndex. getLogAesString chains gzip, encrypt, Base64 and URL encoding
 * into one text value. saveFile gets its folder from checkAndMakeDir, and the String overload of
 * copyfile delegates to the File overload.
 */
package com.selneria.yuikemall.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class FileUtil {

    /**
     * string2Byte reads this text as hex, two characters per byte, so the key length in bytes is
     * half the string length. AES accepts only 16, 24 or 32 bytes, and any other size makes
     * encrypt return null.
     */
    public final static String AES_KEY = "REPLACE_WITH_32_HEX_CHAR_AES_KEY";
    /**
     * 删除文件或文件夹
     */
    public static void delFile(String rootdir)
    {
        // File.delete removes only a file or an empty directory, and its outcome is not reported.
        File file=new File(rootdir);
        file.delete();
    }

    /**
     * 删除所有文件
     */
    public static void delAllFiles(String rootdir)
    {
        // Removes a file or a whole directory tree and reports nothing. A null path does nothing.
        if(rootdir != null)
        {
            // Trailing slashes are stripped so the suffix below goes onto the name itself, e.g.
            // "/a/b//" becomes "/a/b" and is moved to "/a/b.fordelete".
            while(rootdir.endsWith("/"))
            {
                rootdir = rootdir.substring(0, rootdir.length() - 1);
            }
            File file = new File(rootdir);
            if(file.isFile())
            {
                file.delete();
            }
            else if(file.isDirectory())
            {
                // 先重命名为 .fordelete，然后删除
                if(!rootdir.endsWith(".fordelete"))
                {
                    // The directory is first moved aside to name+".fordelete", after any leftover
                    // of that name is cleared, so the original path is gone at once even if
                    // emptying stops part way. A path already ending in ".fordelete" skips this
                    // step, so the recursive call below does not rename again.
                    try
                    {
                        // 重命名
                        File tofile = new File(rootdir+".fordelete/");
                        // The leftover is emptied first because File.delete cannot remove a
                        // directory that still has contents.
                        delAllFiles(tofile.getAbsolutePath());
                        tofile.delete();
                        long t = System.currentTimeMillis();
                        file.renameTo(tofile);
                        long t2 = System.currentTimeMillis();
                        rootdir = tofile.getAbsolutePath();
                        file = new File(rootdir);
                    }
                    catch(Exception e)
                    {
                    }
                }
                try
                {
                    file = new File(rootdir);
                    if(file != null && file.exists() && file.isDirectory())
                    {
                        // Each subdirectory is emptied by a recursive call, which itself moves it
                        // aside. Files are deleted directly, and the directory itself is deleted
                        // last, once it is empty.
                        File[] files = file.listFiles();
                        for(File f : files)
                        {
                            if(f.isDirectory())
                            {
                                delAllFiles(f.getAbsolutePath());
                            }
                            f.delete();
                        }
                        file.delete();
                    }
                }
                catch(Exception e)
                {
                }
            }
        }
    }

    /**
     * True only for an existing regular file. A null or empty path and a directory both give
     * false.
     */
    public static boolean fileExistsAtPath(String filePath)
    {
        boolean result = false;
        if(!TextUtils.isEmpty(filePath))
        {
            File file = new File(filePath);
            result = file.isFile() && file.exists();
        }
        return result;
    }
    private FileUtil() {
    }

    /**
     * Asks the system, through the given context, to open the URI string with the package-archive
     * MIME type, which hands the APK to the installer.
     */
    public static void InstallAPK(Context paramContext, String paramString) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.intent.action.VIEW");
        localIntent.setFlags(268435456);
        localIntent.setDataAndType(Uri.parse(paramString),
                "application/vnd.android.package-archive");
        paramContext.startActivity(localIntent);
    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first, e.g. {0x3A, (byte)0xFF} gives
     * "3aff". Masking before the unsigned shift keeps negative bytes in range 0..15. Null or empty
     * input gives "".
     */
    public static String byte2String(byte[] paramArrayOfByte) {
        String str = "";
        if ((paramArrayOfByte != null) && (paramArrayOfByte.length > 0)) {
            StringBuffer localStringBuffer = new StringBuffer();
            for (byte b : paramArrayOfByte) {
                localStringBuffer.append(codes[((b & 0xF0) >>> 4)]);
                localStringBuffer.append(codes[(b & 0xF)]);
            }
            str = localStringBuffer.toString();
        }
        return str;
    }

    private static char[] codes = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * A folder and its missing parents are created only when nothing exists at that path.
     */
    public static void checkAndMakeDir(String dir) {
        File file;
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        file = new File(dir);
        if (!file.exists())
            file.mkdirs();
    }

    /**
     * AES in ECB mode with PKCS5 padding, so the output is the input length rounded up to the next
     * multiple of 16: 20 bytes become 32, and 16 also become 32. Setup or key errors return null
     * instead of throwing.
     */
    public static byte[] encrypt(byte[] paramArrayOfByte) {

        byte[] arrayOfByte = null;
        try {
            Cipher localCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            localCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                    string2Byte(AES_KEY), "AES"));
            arrayOfByte = localCipher.doFinal(paramArrayOfByte);
        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchPaddingException e) {
        } catch (InvalidKeyException e) {
        } catch (IllegalBlockSizeException e) {
        } catch (BadPaddingException e) {
        }

        return arrayOfByte;
    }

    /**
     * Sums file lengths through the tree by recursion. A null argument, a plain file, or a
     * directory that cannot be listed counts as 0, since listFiles yields null for the latter two.
     */
    public static long getFileDirSize(File dir) {
        if(dir == null)
        {
            return 0;
        }

        long size = 0;
        File[] children = dir.listFiles();

        if(children == null)
        {
            return 0;
        }

        for(int i = 0 ;i < children.length ;i ++)
        {
            if(children[i].isDirectory())
            {
                size += getFileDirSize(children[i]);
            }else
            {
                size += children[i].length();
            }
        }
        return size;
    }


    /**
     * The text's bytes in the platform default charset are gzip-compressed, encrypted,
     * Base64-encoded and URL-encoded as UTF-8. Any exception returns null. The annotation marks
     * that android.util.Base64 needs API level 8.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static String getLogAesString(String join)
    {
        BufferedInputStream localBufferedInputStream = new BufferedInputStream(
                new ByteArrayInputStream(join.getBytes()));
        String localObject = null;

        ByteArrayOutputStream localObject1 = null;
        try {
            byte[] arrayOfByte = new byte[512];
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            localObject1 = localByteArrayOutputStream;
            GZIPOutputStream localGZIPOutputStream = new GZIPOutputStream(
                    localByteArrayOutputStream);
            int count = localBufferedInputStream.read(arrayOfByte);
            while (count != -1) {
                localGZIPOutputStream.write(arrayOfByte, 0, count);
                localGZIPOutputStream.flush();
                count = localBufferedInputStream.read(arrayOfByte);
            }
            localBufferedInputStream.close();
            // Closing the gzip stream writes its trailer, so the bytes must be taken only after
            // this close.
            localGZIPOutputStream.close();
            byte[] res = localByteArrayOutputStream.toByteArray();
            byte2String(res);
            byte[] enczip = encrypt(res);
            byte2String(enczip);

            // Base64.DEFAULT breaks lines every 76 characters. URL encoding then escapes those
            // breaks and the '+', '/' and '=' characters, so the text fits a query parameter.
            String temp = new String(android.util.Base64.encode(enczip, android.util.Base64.DEFAULT));
            localObject = java.net.URLEncoder.encode(temp, "UTF-8");
        }
        catch (Exception localException) {
        } finally {
            if (localObject1 != null) {
                try {
                    localObject1.close();
                } catch (IOException localIOException3) {
                }
            }
        }
        return localObject;
    }

    /**
     * Maps a lowercase hex digit to its value. Letters add 10 through '\n', so 'c' gives 99 + 10 -
     * 97 = 12.
     */
    public static int getStrIndex(char paramChar) {
        if (paramChar > '9')
            return paramChar + '\n' - 'a';
        return paramChar - '0';
    }

    /**
     * Creates the folder, removes any old file of that name and writes the whole array. It returns
     * false only on an I/O error.
     */
    public static boolean saveFile(String dir, String filename, byte[] filecontent) {

        checkAndMakeDir(dir);
        FileOutputStream fileoutputstream = null;
        File file = new File(dir, filename);
        if (file != null && file.exists()) {
            file.delete();
        }
        boolean result = true;
        try {
            fileoutputstream = new FileOutputStream(file);
            fileoutputstream.write(filecontent);
            fileoutputstream.flush();
            fileoutputstream.close();
        } catch (IOException e) {
            result = false;
        }

        return result;
    }

    /**
     * The array is sized from the file length. A missing path, a non-regular file or an I/O error
     * gives null.
     */
    public static byte[] readfile(String localFileName) {
        byte[] data = null;

        File localFile = new File(localFileName);
        if (localFile.exists() && localFile.isFile()) {
            FileInputStream localFileInputStream = null;
            try {
                localFileInputStream = new FileInputStream(localFile);
                data = new byte[(int) localFile.length()];
                localFileInputStream.read(data);
            } catch (FileNotFoundException localFileNotFoundException) {
                data = null;
            } catch (IOException localIOException) {
                data = null;
            } finally {
                if (localFileInputStream != null) {
                    try {
                        localFileInputStream.close();
                    } catch (IOException localIOException4) {
                    }
                }
            }
        }
        return data;
    }

    public static boolean savefile(String localFileName, byte[] data) {
        boolean result = false;

        File tempfile = new File(localFileName);
        FileOutputStream localFileOutputStream = null;
        tempfile.getParentFile().mkdirs();
        // Checking exists() after delete detects a file that could not be removed. Then result is
        // false and nothing is written. Null data also gives false.
        tempfile.delete();

        if(!tempfile.exists())
        {
            result = true;
        }
        else
        {
            result = false;
        }

        if (result && data != null) {
            try {
                localFileOutputStream = new FileOutputStream(tempfile);
                localFileOutputStream.write(data);
                localFileOutputStream.flush();
            } catch (IOException localIOException2) {
                result = false;
            } finally {
                if (localFileOutputStream != null) {
                    try {
                        localFileOutputStream.close();
                    } catch (IOException localIOException5) {
                    }
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Reads the string as hex pairs, e.g. "3f" gives 0x3F, high nibble first. Halving the length
     * drops an odd trailing character.
     */
    public static byte[] string2Byte(String paramString) {
        byte[] arrayOfByte = new byte[paramString.length() / 2];
        for (int i = 0; i < arrayOfByte.length; i++)
            arrayOfByte[i] = ((byte) ((getStrIndex(paramString.charAt(i * 2)) & 0xF) << 4 | getStrIndex(paramString
                    .charAt(i * 2 + 1)) & 0xF));
        return arrayOfByte;
    }

    /**
     * Asks the system to remove the package named by the string, passed as a "package:" URI.
     */
    public static void uninstallAPK(Context paramContext, String paramString) {
        Intent localIntent = new Intent("android.intent.action.DELETE");
        localIntent.setData(Uri.parse("package:" + paramString));
        localIntent.setFlags(268435456);
        paramContext.startActivity(localIntent);
    }

    public static boolean copyfile(String fromfilename, String tofilename, boolean rewrite)
    {
        if(!TextUtils.isEmpty(fromfilename) && !TextUtils.isEmpty(tofilename))
        {
            return copyfile(new File(fromfilename), new File(tofilename), rewrite);
        }
        return false;
    }
    /**
     * Copies a readable regular file in 1 KB chunks and creates the target's folders. An existing
     * target is replaced only when rewrite is true; otherwise false is returned before anything is
     * written.
     */
    public static boolean copyfile(File fromfile, File tofile, boolean rewrite) {
        if (!fromfile.exists() || !fromfile.isFile() || !fromfile.canRead()) {
            return false;
        }
        if (!tofile.getParentFile().exists()) {
            tofile.getParentFile().mkdirs();
        }
        if (tofile.exists() && rewrite) {
            tofile.delete();
        } else if (tofile.exists()) {
            return false;
        }
        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromfile);
            fosto = new FileOutputStream(tofile);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
            fosto.flush();
            return true;
        } catch (Exception ex) {
            // A failed copy deletes the partial target.
            tofile.delete();
            return false;
        } finally {
            if (fosfrom != null) {
                try {
                    fosfrom.close();
                } catch (IOException e) {
                }
            }
            if (fosto != null) {
                try {
                    fosto.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
