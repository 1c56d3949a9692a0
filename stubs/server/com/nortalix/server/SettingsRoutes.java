// Stand-in for the app's server (tests and the run only): part of FakeServer.
package com.nortalix.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's settings endpoints (part of {@link FakeServer}; user/modify and log/post are in
 * FakeServer itself). cos/token issues a COS temporary key valid for the store's
 * cos.tokenMinutes, records its secret id in the account's "cosTokens" and answers its JSON
 * encrypted with the key shared with the app (cos.aesKey): Base64 of a random 16-byte IV and the
 * AES/CBC/PKCS5Padding ciphertext, the AES-128 key being the first 16 bytes of SHA-256 of the key text.
 */
final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void install(FakeServer server) {
        server.route("cos/token", r -> {
            JsonObject cos = server.data().getAsJsonObject("cos");
            long now = System.currentTimeMillis();
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject token = new JsonObject();
            token.addProperty("tmpSecretId", "AKID" + UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("sessionToken", UUID.randomUUID().toString());
            token.addProperty("expiration", utc.format(new Date(now + cos.get("tokenMinutes").getAsLong() * 60_000)));
            token.addProperty("startTime", now);
            FakeServer.array(r.account, "cosTokens").add(token.get("tmpSecretId"));
            return encrypt(token.toString(), cos.get("aesKey").getAsString());
        });
    }

    private static String encrypt(String text, String key) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + body.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
