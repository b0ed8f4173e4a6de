/*
 * An immutable value holder: all four fields are set once in the constructor and only read
 * afterwards. color and icon are plain ints, taken as given.
 */
package ch.galvonix.insta.app.entity;

/**
 * What IGActionStatusDialog shows after an action was sent: its title, data, colour and icon.
 */
public class ActionStatusEntity {

    private String title;
    private String data;
    private int color;
    private int icon;

    public ActionStatusEntity(String title, String data, int color, int icon) {
        this.title = title;
        this.data = data;
        this.color = color;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }
}
