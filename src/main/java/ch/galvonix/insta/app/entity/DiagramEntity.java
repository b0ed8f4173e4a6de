/*
 * A value holder filled once by its constructor, with value as a double share, name as the label
 * and color as an int. The class itself offers only getters.
 */
package ch.galvonix.insta.app.entity;

/**
 * One slice of the reaction diagram of a post log: its share in percent, its label and colour.
 */
public class DiagramEntity {
    protected double value;
    protected String name;
    protected int color;

    public DiagramEntity(double value, String name, int color) {
        this.value = value;
        this.name = name;
        this.color = color;
    }

    public double getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
