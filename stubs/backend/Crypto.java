// Stand-in for the backend's side of the app's request encryption (see cn.zwz.dataencryptutil.RsaAndDesUtil):
// the RSA private key that opens the "encryptrsa" header, and DES for the bodies.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    private static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAMZ3masrqIxsCZAfBPLhwkj9arwTaffP8Wr0DGPBBKHC/MIPSR2hC11/5j78h66JyJPooM74h3I6gmFd9NI5wAtGBauoi9U4fyXzhCZMnsGeXkukIYR9e2U9gUWfcudIhGrTKN3QL/Aj+I42SwYJAFfPOl3+szQTVUJYeP/gGlEVAgMBAAECgYEAueDiJ5KoNXwqKLUkqWYP1NSj1qpIITS8YvNXd0Yb1HUOzaILVJi0UEmtl2hkm2+oT/8cPTw/fxiVbCPXW92ComQbT7aaYP+EF3rOjBAqUPZdL68S7EBT2IsVXPoxvNiNa/Ks2xQwpWNOXBCZpmlAAl0BRcYsT7dL5JbyZDBLVbECQQD4re3aDQoBNucsjdbD97ZZSkbReIMzDDk9XfOzs91oAJgRqJebF+FkMdjElZY/bkwO36Glggj7+VqW2RC7Jj1rAkEAzE9EadaZDx8tDDzvMfD2JXjCOTMPMNeag07hAzDv6KWSICxrGxHYUBW4zUH2G0HAn7DTLEoePzufzr3mfcrLfwJAID3ktb21C11D8bneG4BVaxQ/RE9cq1StYzB4NVdfoGlbTgbOyTP6bBQuZ6aBWW4CfHcwLRZD9e9peF9iVPFrSwJBAMWmla+yPKZlaaYiOODelLIRjgvZ+oMswTzwjTwSFrXBn4jij8dDTznCmeJwQo+B38BdRx3cokBYBTTzf80H6C8CQFLSw8GFKxZ3qeZv5u77GiBbakKc0xPZNdgyo605r4oNdD31MY6ri+Q10pKccpZtmabXzMGv43zlXyCTNUhIu0o=";

    private Crypto() {
    }

    /** Opens the "encryptrsa" header: Base64 of RSA/ECB/PKCS1Padding over the DES key's UTF-8 bytes. */
    public static String rsaDecryptKey(String encryptrsa) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptrsa.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad encryptrsa", e);
        }
    }

    /** Base64 of DES/ECB/PKCS5Padding over the UTF-8 text, keyed by the key's UTF-8 bytes. */
    public static String desEncrypt(String plain, String key) {
        return new String(Base64.getEncoder().encode(des(Cipher.ENCRYPT_MODE, key, plain.getBytes(StandardCharsets.UTF_8))),
                StandardCharsets.UTF_8);
    }

    public static String desDecrypt(String cipherText, String key) {
        return new String(des(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(cipherText.trim())), StandardCharsets.UTF_8);
    }

    private static byte[] des(int mode, String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException("DES failed", e);
        }
    }
}
