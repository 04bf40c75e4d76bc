/*
 * Encrypts a request body with a random per-instance DES key and wraps that key with a fixed RSA
 * public key. One instance must serve both DesEncrypt and RsaEncrypt for a request, since each new
 * instance draws a different key; DesDecrypt takes its key as an argument instead. All outputs are
 * Base64 without line breaks.
 */
package cn.zwz.dataencryptutil;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求体 DES 加密，DES 密钥用服务端 RSA 公钥加密后放在 encryptrsa 头中
 */
public class RsaAndDesUtil {

    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGd5mrK6iMbAmQHwTy4cJI/Wq8E2n3z/Fq9AxjwQShwvzCD0kdoQtdf+Y+/IeuiciT6KDO+IdyOoJhXfTSOcALRgWrqIvVOH8l84QmTJ7Bnl5LpCGEfXtlPYFFn3LnSIRq0yjd0C/wI/iONksGCQBXzzpd/rM0E1VCWHj/4BpRFQIDAQAB";
    private static final String DES_ALGORITHM = "DES/ECB/PKCS5Padding";
    private static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Eight characters from a 62-character alphabet, so exactly 8 UTF-8 bytes, the length a DES
     * key needs.
     */
    private final String DES_KEY;

    public RsaAndDesUtil() {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < 8; i++) {
            // nextInt(62) returns 0 to 61, so every index into KEY_CHARS is in range.
            sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        DES_KEY = sb.toString();
    }

    public String getDES_KEY() {
        return DES_KEY;
    }

    public String DesEncrypt(String plain) {
        try {
            // A null plain throws NullPointerException here, which the catch wraps in
            // IllegalStateException.
            byte[] out = des(Cipher.ENCRYPT_MODE, DES_KEY, plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    /**
     * key 为空时原样返回（不加密的请求）
     */
    public String DesDecrypt(String cipherText, String key) {
        if (key == null || key.length() == 0 || cipherText == null) {
            // A null cipherText also comes back as null rather than throwing.
            return cipherText;
        }
        try {
            // trim drops surrounding whitespace such as a trailing newline before Base64 decoding;
            // a key shorter than 8 bytes fails at cipher init and is wrapped below.
            byte[] out = des(Cipher.DECRYPT_MODE, key, Base64.decode(cipherText.trim(), Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("DES decrypt failed", e);
        }
    }

    public String RsaEncrypt() {
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(RSA_PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The public key is parsed on every call, and PKCS1 padding is randomized, so each
            // call gives different ciphertext for the same DES key.
            byte[] out = cipher.doFinal(DES_KEY.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }

    private static byte[] des(int mode, String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(DES_ALGORITHM);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"));
        return cipher.doFinal(data);
    }
}
