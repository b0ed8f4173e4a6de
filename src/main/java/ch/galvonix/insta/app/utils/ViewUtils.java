package ch.galvonix.insta.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * View helpers: unit conversion, tinting, lookup of ids by name and hiding the keyboard on taps
 * outside text fields.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Density-independent pixels to pixels for the system display.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Tints the drawable with the colour; a null drawable is left alone.
     */
    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * The id of a view given its full resource name, e.g. "android:id/input_hour"; 0 when there
     * is none.
     */
    public static int getViewResourceIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, null, null);
    }

    /**
     * Makes a touch on any view of the tree except a text field hide the soft keyboard. Each view
     * gets a new touch listener in place of its previous one.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setUpUI(View view, final Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                View focused = activity.getCurrentFocus();
                if (event.getAction() == MotionEvent.ACTION_DOWN && focused != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setUpUI(group.getChildAt(i), activity);
            }
        }
    }
}
