/*
 * Gives each installation a stable random identifier. On the first call it writes a UUID to an
 * "INSTALLATION" file in the app's files directory if the file is missing, then reads it back and
 * caches it for later calls. The getter is synchronized, so concurrent first calls cannot both
 * create the file. Any I/O failure is rethrown as a RuntimeException.
 */
package com.selneria.yuikemall;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationIdProvider {
	
    private static String cachedId = null;

    public synchronized static String getInstallationId(Context context) {
        if (cachedId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                cachedId = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return cachedId;
    }
    
    /**
     * Reads the whole file as UTF-8; the file length is cast to int to size the buffer.
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes, "UTF-8");
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes("UTF-8"));
        out.close();
    }

}
