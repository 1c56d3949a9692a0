/*
 * Turns an encrypted server answer back into text, using a key derived from a shared key text.
 */
package com.nortalix.common.util.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the server's encrypted answers. Encoding: Base64 of a 16-byte IV followed by the
 * AES/CBC/PKCS5Padding ciphertext of the UTF-8 text; the AES-128 key is the first 16 bytes of
 * SHA-256 of the shared key text.
 */
public class SerAESUtil {

    /** The plain text, or "" when data does not decrypt with key. */
    public static String decrypt(String data, String key) {
        try {
            // Bytes 0 to 15 are the IV and the rest is the ciphertext; e.g. 48 decoded bytes give
            // a 16-byte IV and two 16-byte blocks.
            byte[] raw = Base64.decode(data, Base64.DEFAULT);
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(raw, 0, 16));
            return new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
