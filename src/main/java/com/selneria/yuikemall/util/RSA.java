/*
 * RSA helpers. Key strings are decoded with the package's Base64 class into X.509 public or PKCS#8
 * private key specs, and getKeyString encodes a key back. encryption and decryption are a pair:
 * encryption RSA-encrypts only the first MAX_ENCRYPT_BLOCK characters and appends the rest
 * unchanged, and decryption splits its input at MAX_DECRYPT_BLOCK characters to undo that.
 * theKeyPairGenerator makes 1024-bit pairs, the size both limits fit.
 */
package com.selneria.yuikemall.util;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSA {

    /**
     * Parses both keys and reads their modulus and exponents. A key that cannot be decoded or
     * parsed makes it throw.
     */
    public static void test(String publicKey, String privateKey) throws Exception
    {
        RSAPublicKey pubkey = RSA.getPublicKey(publicKey);
        RSAPrivateKey prikey = RSA.getPrivateKey(privateKey);

        pubkey.getModulus().toString();
        pubkey.getPublicExponent().toString();
        prikey.getPrivateExponent().toString();
    }

    /** 加密的明文最大长度，超出部分原样附加 */
    private static final int MAX_ENCRYPT_BLOCK = 32;

    /** 解密的密文最大长度，超出部分原样附加 */
    private static final int MAX_DECRYPT_BLOCK = 172;

    /**
     * <p>
     * 生成公钥
     * </p>
     *
     * @param key
     *            Base64 编码的公钥
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static RSAPublicKey getPublicKey(String key)
            throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        byte[] keyBytes;
        keyBytes = Base64.decode(key);

        // The decoded bytes must form an X.509 SubjectPublicKeyInfo, as getKeyString yields for a
        // public key. Other bytes throw InvalidKeySpecException.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey publicKey = (RSAPublicKey) keyFactory
                .generatePublic(keySpec);

        return publicKey;
    }

    /**
     * <p>
     * 生成私钥
     * </p>
     *
     * @param key
     *            Base64 编码的私钥
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static RSAPrivateKey getPrivateKey(String key)
            throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        byte[] keyBytes;
        keyBytes = Base64.decode(key);
        // The decoded bytes must be PKCS#8, as getKeyString yields for a private key.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory
                .generatePrivate(keySpec);
        return privateKey;
    }

    /**
     * <p>
     * 获取密钥字符串
     * </p>
     *
     * @param key
     * @return
     */
    public static String getKeyString(Key key)
    {
        // getEncoded gives X.509 bytes for a public key and PKCS#8 bytes for a private one, so the
        // result reads back through getPublicKey or getPrivateKey.
        byte[] keyBytes = key.getEncoded();
        return Base64.encode(keyBytes);
    }

    /**
     * <p>
     * 加密明文的前一段，其余部分原样附加在密文之后
     * </p>
     *
     * @param data
     *            明文字符串
     * @param publicKey_
     * @return 加密后的字符串
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeySpecException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws InvalidKeyException
     * @throws UnsupportedEncodingException
     */
    @SuppressLint("TrulyRandom")
    public static String encryption(String data, String publicKey_)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeySpecException,
            UnsupportedEncodingException,
            InvalidKeyException,
            IllegalBlockSizeException,
            BadPaddingException
    {
        String tempstr;
        if(null == data)
        {
            tempstr = "";
        }
        else
        {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            RSAPublicKey publicKey = getPublicKey(publicKey_);
            // Only the first 32 characters are encrypted. That is at most 96 UTF-8 bytes, within
            // the 117-byte PKCS#1 v1.5 limit of a 1024-bit key. A 40-character string gives the
            // Base64 ciphertext followed by its last 8 characters as plain text. A null string
            // gives "".
            String data1 = (data.length() <= MAX_ENCRYPT_BLOCK) ? data : data
                    .substring(0, MAX_ENCRYPT_BLOCK);
            String data2 = (data.length() <= MAX_ENCRYPT_BLOCK) ? "" : data
                    .substring(MAX_ENCRYPT_BLOCK);
            byte[] plainText = (data1 + "").getBytes("UTF-8");
            // PKCS#1 v1.5 padding is random, so the same input encrypts differently on each call.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] enBytes = cipher.doFinal(plainText);
            tempstr = Base64.encode(enBytes);
            tempstr += data2;
        }
        return tempstr;
    }

    /**
     * <p>
     * 解密密文的前一段，其余部分原样附加在明文之后
     * </p>
     *
     * @param encryptedData
     * @param privateKey_
     * @return 解密后的字符串
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeySpecException
     * @throws UnsupportedEncodingException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws InvalidKeyException
     */
    public static String decryption(String encryptedData, String privateKey_)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeySpecException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException
    {
        String tempstr;
        if(null == encryptedData)
        {
            tempstr = "";
        }
        else
        {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            RSAPrivateKey privateKey = RSA.getPrivateKey(privateKey_);
            // The first 172 characters are taken as the Base64 ciphertext, since 172 unbroken
            // Base64 characters hold 128 bytes, one block under a 1024-bit key. Anything after
            // them is the plain tail that encryption appended. A null input gives "".
            String data1 = (encryptedData.length() <= MAX_DECRYPT_BLOCK) ? encryptedData
                    : encryptedData.substring(0, MAX_DECRYPT_BLOCK);
            String data2 = (encryptedData.length() <= MAX_DECRYPT_BLOCK) ? ""
                    : encryptedData.substring(MAX_DECRYPT_BLOCK);
            byte[] enBytes = Base64.decode(data1);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // A wrong key or damaged ciphertext throws BadPaddingException here.
            byte[] deBytes = cipher.doFinal(enBytes);
            tempstr = new String(deBytes, "UTF-8");
            tempstr += data2;
        }
        return tempstr;
    }

    public static void theKeyPairGenerator() throws NoSuchAlgorithmException
    {
        String publicK = null;
        String privateK = null;

        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        // Generates a 1024-bit pair with a fresh SecureRandom and turns both keys into strings
        // with getKeyString.
        keyPairGen.initialize(1024, new SecureRandom());
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();

        publicK = getKeyString(publicKey);
        privateK = getKeyString(privateKey);
    }
}
