/*
 * Encrypts and decrypts UTF-8 text with AES-GCM keys kept in the Android Keystore, each under an
 * alias the caller chooses. A key is created the first time its alias is used and is looked up
 * again after that. encryptText keeps the IV and the ciphertext from its last call in instance
 * fields, so a caller encrypts and then reads getIv, and later passes the same alias and IV to
 * decryptData. The constructor loads the keystore, and every key lookup depends on it. urldecode
 * is a static helper that does not touch the keystore.
 */
package ch.galvonix.insta.app.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class CryptoUtils {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Loaded once in the constructor. getSecretKey reads and writes keys through it.
     */
    private KeyStore keyStore;

    /**
     * Holds the IV from the latest encryptText call and is null before the first call.
     */
    private byte[] iv;
    private byte[] encryption;

    public CryptoUtils() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        initKeyStore();
    }

    /**
     * Returns the stored key for the alias. If there is none, it generates an AES key inside the
     * Keystore that is limited to GCM mode without padding and may be used for both encryption and
     * decryption. Generating through the AndroidKeyStore provider stores the key under the alias,
     * so the next call takes the else branch.
     */
    private SecretKey getSecretKey(String SECRET_KEY_STRING) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException, KeyStoreException, UnrecoverableEntryException {
        if (!keyStore.containsAlias(SECRET_KEY_STRING)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(SECRET_KEY_STRING, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return keyGenerator.generateKey();
        } else {
            // Android Keystore entries take no protection parameter, so null is passed. The cast
            // throws ClassCastException if the alias holds something other than a secret key.
            KeyStore.Entry entry = keyStore.getEntry(SECRET_KEY_STRING, null);
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
    }

    private void initKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // AndroidKeyStore reads no input stream, so null is correct here. load must run before
        // containsAlias or getEntry, which throw KeyStoreException otherwise.
        keyStore.load(null);
    }

    /**
     * Turns %xx escapes into UTF-8 characters and '+' into a space, so "a%20b+c" becomes "a b c".
     * If the charset is reported as unsupported, it returns an empty string.
     */
    public static String urldecode(String value) {
        String ret;
        try {
            ret = URLDecoder.decode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("Decode Error", "Cause : " + e.getMessage());
            ret = "";
        }
        return ret;
    }

    /**
     * The IV must be the one getIv returned after encryptText for the same alias. A wrong IV, a
     * wrong key or altered bytes make GCM tag checking fail with an AEADBadTagException, which is
     * a BadPaddingException.
     */
    public String decryptData(String SECRET_KEY_STRING, byte[] responseText, byte[] iv) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // 128 is the GCM tag length in bits, and it must match the length used when encrypting.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(SECRET_KEY_STRING), spec);
        return new String(cipher.doFinal(responseText), StandardCharsets.UTF_8);
    }

    public byte[] encryptText(String SECRET_KEY_STRING, String textToEncrypt, byte[] iv) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // An empty iv lets the cipher choose the IV itself. Either way it is stored so getIv can
        // return it for decryption. Keys made by getSecretKey require randomized encryption, so the
        // Keystore refuses a caller-given iv for them: callers pass an empty one.
        if (iv.length != 0) {
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(SECRET_KEY_STRING), spec);
            this.iv = iv;
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(SECRET_KEY_STRING));
            this.iv = cipher.getIV();
        }
        // The returned array is also kept in encryption, so getEncryption gives the same bytes
        // until the next call.
        encryption = cipher.doFinal(textToEncrypt.getBytes(StandardCharsets.UTF_8));
        return encryption;
    }

    public byte[] getEncryption() {
        return encryption;
    }

    public byte[] getIv() {
        return iv;
    }
}
