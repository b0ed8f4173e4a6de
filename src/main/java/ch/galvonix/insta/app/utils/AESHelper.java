/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5 padding, carrying ciphertext as hex text. Key,
 * IV and the digit table used for hex output come from native methods of the "keys" library,
 * loaded by the static initializer on first use of the class and queried again on every cipher
 * call and every encoded byte. The public string methods convert text to bytes, run the private
 * byte-level cipher and convert through toHex or toByte.
 */
package ch.galvonix.insta.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {

    private static final String ALGORITHM = "AES/CBC/PKCS5PADDING";

    public static native String getAesKey();

    public static native String getAesIV();

    public static native String getAesHex();

    static {
        // If the native library cannot be loaded, class initialization fails with an error and
        // none of the methods here can be used.
        System.loadLibrary("keys");
    }

    public static String decrypt(String dataHex) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] dataBytes = toByte(dataHex);


        dataBytes = decrypt(dataBytes);

        // Decoded with the platform default charset, matching the getBytes call in encrypt.
        dataHex = new String(dataBytes);
        return dataHex;
    }

    public static String encrypt(String data) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] dataBytes = data.getBytes();
        dataBytes = encrypt(dataBytes);
        return toHex(dataBytes);
    }

    private static byte[] encrypt(byte[] dataBytes) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Key bytes must number 16, 24 or 32 and IV bytes 16, or init throws; decrypt builds the
        // same IV from the same native string, so no IV travels in the hex.
        IvParameterSpec iv = new IvParameterSpec(getAesIV().getBytes(StandardCharsets.UTF_8));
        SecretKeySpec mKeySpec = new SecretKeySpec(getAesKey().getBytes(StandardCharsets.UTF_8), "AES");
        Cipher mCipher = Cipher.getInstance(ALGORITHM);
        mCipher.init(Cipher.ENCRYPT_MODE, mKeySpec, iv);
        return mCipher.doFinal(dataBytes);
    }

    private static byte[] decrypt(byte[] dataBytes) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        IvParameterSpec iv = new IvParameterSpec(getAesIV().getBytes(StandardCharsets.UTF_8));
        SecretKeySpec mKeySpec = new SecretKeySpec(getAesKey().getBytes(StandardCharsets.UTF_8), "AES");
        Cipher mCipher = Cipher.getInstance(ALGORITHM);
        mCipher.init(Cipher.DECRYPT_MODE, mKeySpec, iv);
        return mCipher.doFinal(dataBytes);
    }

    private AESHelper() {
    }

    private static void appendHex(StringBuilder sb, byte b) {
        // Each 4-bit half indexes the getAesHex string: byte 0xA7 (-89) gives (-89 >> 4) & 0x0f =
        // 10 and -89 & 0x0f = 7, so characters 10 then 7 are appended.
        sb.append(getAesHex().charAt((b >> 4) & 0x0f)).append(getAesHex().charAt(b & 0x0f));
    }

    public static byte[] toByte(String hexString) {
        // Two characters per byte; an odd-length input drops its last character, and a non-hex
        // pair throws NumberFormatException. Example: "0aff" gives 10 and (byte) 255 = -1.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (byte aBuf : buf) {
            appendHex(result, aBuf);
        }
        return result.toString();
    }

}
