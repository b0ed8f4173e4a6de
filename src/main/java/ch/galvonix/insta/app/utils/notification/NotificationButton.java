/*
 * Holds one action button's label and the value that a tap on it broadcasts back as
 * USER_SELECTION.
 */
package ch.galvonix.insta.app.utils.notification;

public class NotificationButton {
    private final String text;
    private final String clickAction;

    public NotificationButton(String text, String clickAction) {
        this.text = text;
        this.clickAction = clickAction;
    }

    public String getClickAction() {
        return clickAction;
    }

    public String getText() {
        return text;
    }
}
