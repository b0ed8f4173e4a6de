// Stand-in for co.lujun.androidtagview.ColorFactory (AndroidTagView): tag color themes; here only NONE, the plain colors.
package co.lujun.androidtagview;

public final class ColorFactory {

    /** No color theme: tags keep the container's own (plain) colors. */
    public static final int NONE = -1;

    private ColorFactory() {
    }
}
