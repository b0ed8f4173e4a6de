/*
 * Swaps the font behind one of Typeface's static defaults by writing the static field through
 * reflection. Views created afterwards that fall back to that default draw with the asset font.
 */
package ch.galvonix.insta.app.ui.base;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Replaces one of Typeface's static default typefaces (DEFAULT, MONOSPACE, SERIF, SANS_SERIF)
 * with a font from the assets, so views without their own font use it.
 */
public final class FontChanger {

    private FontChanger() {
    }

    /**
     * @param staticTypefaceFieldName name of the static Typeface field to replace
     * @param fontAssetName           path of the font file in the assets
     */
    public static void overrideDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // Loaded outside the try, so a missing asset is not caught here; only failures to find or
        // write the field are logged.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.e(e, "overrideDefaultFont - %s", staticTypefaceFieldName);
        }
    }
}
