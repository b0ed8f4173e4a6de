/*
 * Pairs a button label with the action string that LocalNotification sends as the button's
 * "USER_SELECTION" extra.
 */
package ch.galvonix.insta.utils.notification;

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
