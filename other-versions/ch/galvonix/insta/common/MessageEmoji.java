/*
 * Emoji strings for photo, voice and video messages. Each is built from a code point above 0xFFFF,
 * so each becomes a surrogate pair of length two.
 */
package ch.galvonix.insta.common;

public class MessageEmoji {
    public static final String EMOJI_PHOTO = new String(Character.toChars(0x1F4F7));
    public static final String EMOJI_VOICE = new String(Character.toChars(0x1F3A4));
    public static final String EMOJI_VIDEO = new String(Character.toChars(0x1F3A5));

    private MessageEmoji(){
        // prevent instantiate
    }
}
