/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The key, the IV and the
 * hex alphabet all come from native methods in a library loaded when the class initializes.
 * encrypt(String) encrypts the string's bytes and renders them as hex with toHex; decrypt(String)
 * parses hex with toByte, decrypts and rebuilds a String. Each call builds a new Cipher, so calls
 * share no cipher state. Key and IV are the UTF-8 bytes of the native strings, so their lengths
 * must suit AES (16, 24 or 32 bytes for the key, 16 for the IV) or init throws.
 */
package ch.galvonix.insta.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {

    private static final String ALGORITHM = "AES/CBC/PKCS5PADDING";

    static {
        // Must run before any native method is called; if the library is missing, an
        // UnsatisfiedLinkError is thrown and the class cannot be used.
        System.loadLibrary("keys");
    }

    private AESHelper() {
    }

    private static void appendHex(StringBuilder sb, byte b) {
        // Uses the high and low nibble (0 to 15) as indices into the native alphabet, which must
        // therefore have at least 16 characters. The & 0x0f after the shift drops sign bits, so
        // byte -1 gives indices 15 and 15.
        sb.append(getAesHex().charAt((b >> 4) & 0x0f)).append(getAesHex().charAt(b & 0x0f));
    }

    public static native String getAesKey();

    public static native String getAesIV();

    public static native String getAesHex();

    public static String decrypt(String str) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // new String decodes with the platform default charset, matching the str.getBytes call in
        // encrypt.
        return new String(decrypt(toByte(str)));
    }

    public static String encrypt(String str) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return toHex(encrypt(str.getBytes()));
    }

    public static byte[] toByte(String hexString) {
        // Two hex digits make one byte, e.g. "ff" is 255 and byteValue makes it -1. An odd last
        // character is ignored ("abc" yields one byte from "ab"), and non-hex text throws
        // NumberFormatException.
        byte[] byteArray = new byte[hexString.length() / 2];
        for (int i = 0; i < byteArray.length; i++) {
            byteArray[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return byteArray;
    }

    public static String toHex(byte[] bArr) {
        // A null array gives an empty string instead of throwing.
        if (bArr == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(bArr.length * 2);
        for (byte appendHex : bArr) {
            appendHex(stringBuilder, appendHex);
        }
        return stringBuilder.toString();
    }

    private static byte[] encrypt(byte[] bArr) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        AlgorithmParameterSpec iv = new IvParameterSpec(getAesIV().getBytes(StandardCharsets.UTF_8));
        SecretKey skeySpec = new SecretKeySpec(getAesKey().getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding always adds bytes, so output is rounded up to the next 16-byte block: 5
        // bytes give 16, and 16 bytes give 32.
        return cipher.doFinal(bArr);
    }

    private static byte[] decrypt(byte[] bArr) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        AlgorithmParameterSpec iv = new IvParameterSpec(getAesIV().getBytes(StandardCharsets.UTF_8));
        SecretKey skeySpec = new SecretKeySpec(getAesKey().getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // A wrong key or IV, or damaged input, typically shows up here as BadPaddingException or
        // IllegalBlockSizeException.
        return cipher.doFinal(bArr);
    }
}
