/*
 * Emoji strings for photo, voice and video messages; the private constructor blocks instances.
 */
package ch.galvonix.insta.app.common;

/**
 * This class for use Unicode emoji
 */
public class MessageEmoji {
    /**
     * Code points above 0xFFFF become surrogate pairs, so each string has length 2.
     */
    public static final String EMOJI_PHOTO = new String(Character.toChars(0x1F4F7));
    public static final String EMOJI_VOICE = new String(Character.toChars(0x1F3A4));
    public static final String EMOJI_VIDEO = new String(Character.toChars(0x1F3A5));

    private MessageEmoji(){}
}
