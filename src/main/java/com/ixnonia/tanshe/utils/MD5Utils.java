/*
 * Turns a Base64 public-key string into an RSA PublicKey and encrypts UTF-8 text with it,
 * returning one-line Base64. getPublicKey feeds encrypt.
 */
package com.ixnonia.tanshe.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The request signature: RSA (PKCS#1 v1.5) with the server's public key, in Base64.
 */
public class MD5Utils {

    /** key: a Base64 X.509 public key; line breaks are skipped. */
    public static PublicKey getPublicKey(String key) throws Exception {
        byte[] der = Base64.decode(key, Base64.DEFAULT);
        // Throws for text that is not valid Base64 or not an X.509 RSA key, and callers get the
        // exception.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static String encrypt(String plain, PublicKey key) throws Exception {
        // PKCS#1 v1.5 padding limits the input to the key length in bytes minus 11, which is 245
        // bytes for a 2048-bit key; longer text makes doFinal throw. The padding is random, so the
        // same text encrypts differently each time.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // NO_WRAP keeps the result on one line.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
