/*
 * Builds a horizontal LinearLayout holding a hidden ImageView and an IGTextView, and paints it
 * with a StateListDrawable that it rebuilds itself. Each setter stores its value and calls
 * updateBackground or updateTextColor, so the drawable and the text colour follow the latest
 * fields. setEnabled rebuilds both because the border colour is chosen by the enabled state when
 * the drawable is built. mDefaultColors stays true until setBackgroundColor is called, and it
 * decides whether the grey disabled look applies.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

/**
 * Button made of an optional icon followed by a text, with its own background, border and
 * colours for the focused and the disabled state. The text comes from android:text in XML or
 * from setText. Until the code gives it colours it is a filled primary-coloured button, grey while
 * disabled; its text is dark or white, whichever reads on the background it has.
 */
public class IGButton extends LinearLayout {

    private final ImageView mIconView;
    private final IGTextView mTextView;
    /**
     * The text view's own colours, taken before any setTextColor call, used when no other rule in
     * updateTextColor applies.
     */
    private final ColorStateList mTextColors;

    private static final int DISABLED_BACKGROUND = 0xFFE0E0E0;
    private static final int DISABLED_TEXT = 0xFF757575;

    private boolean mOwnBackground = false;
    private boolean mDefaultColors = true;
    private int mBackgroundColor = 0xFF1565C0;
    private int mFocusBackgroundColor = 0xFF0D47A1;
    private int mBorderWidth = 0;
    private int mBorderColor = Color.TRANSPARENT;
    private int mDisableBorderColor = Color.TRANSPARENT;
    private boolean mHasDisableTextColor = false;
    private int mDisableTextColor;

    public IGButton(@NonNull Context context) {
        this(context, null);
    }

    public IGButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);

        mIconView = new ImageView(context);
        mIconView.setVisibility(GONE);
        mTextView = new IGTextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextColors = mTextView.getTextColors();
        addView(mIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Reads android:text from the XML attributes; index 0 is the only attribute in the array
        // passed.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        if (text != null) {
            mTextView.setText(text);
        }
        // 12dp on every side, e.g. 24 px at density 2.0.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        updateBackground();
        updateTextColor();
    }

    /**
     * The image view that shows the icon, e.g. for loading a remote icon into it.
     */
    public ImageView getIconImageObject() {
        return mIconView;
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setIconResource(Drawable drawable) {
        mIconView.setImageDrawable(drawable);
        mIconView.setVisibility(drawable != null ? VISIBLE : GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Leaving the default colours drops the grey disabled background and DISABLED_TEXT, and
        // the text colour is recomputed for the new background's brightness.
        mDefaultColors = false;
        mBackgroundColor = color;
        updateBackground();
        updateTextColor();
    }

    /**
     * Background shown while the button is pressed or focused.
     */
    public void setFocusBackgroundColor(int color) {
        mFocusBackgroundColor = color;
        updateBackground();
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        updateBackground();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        updateBackground();
    }

    public void setDisableBorderColor(int color) {
        mDisableBorderColor = color;
        updateBackground();
    }

    public void setDisableTextColor(int color) {
        mHasDisableTextColor = true;
        mDisableTextColor = color;
        updateTextColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mIconView.setEnabled(enabled);
        mTextView.setEnabled(enabled);
        updateTextColor();
        if (mOwnBackground) {
            updateBackground();
        }
    }

    private void updateTextColor() {
        // Order matters: an explicit disabled text colour wins, then the default grey while
        // disabled, then a colour chosen from the background. With the default 0xFF1565C0 the
        // relative luminance is about 0.13, which is below 0.4, so the text is white. A background
        // above 0.4 gets 0xFF212121.
        if (!isEnabled() && mHasDisableTextColor) {
            mTextView.setTextColor(mDisableTextColor);
        } else if (!isEnabled() && mDefaultColors) {
            mTextView.setTextColor(DISABLED_TEXT);
        } else if (mOwnBackground && Color.alpha(mBackgroundColor) > 0) {
            mTextView.setTextColor(ColorUtils.calculateLuminance(mBackgroundColor) < 0.4 ? Color.WHITE : 0xFF212121);
        } else {
            // Reached when the background colour has zero alpha, so the text keeps its own
            // colours.
            mTextView.setTextColor(mTextColors);
        }
    }

    /**
     * Once a colour or border is set, the button draws its own background: the focus colour while
     * pressed or focused (when one is set), otherwise the background colour, both with the border.
     */
    private void updateBackground() {
        mOwnBackground = true;
        // The focus, disabled and normal shapes all share this one border colour, so a disabled
        // button's pressed shape also uses mDisableBorderColor.
        int borderColor = isEnabled() ? mBorderColor : mDisableBorderColor;
        // A StateListDrawable shows the first entry whose states match, so the pressed and focused
        // entries come first and the empty state set, which matches anything, comes last.
        StateListDrawable states = new StateListDrawable();
        // A transparent focus colour adds no focus entries, so pressing then shows the normal or
        // disabled shape.
        if (mFocusBackgroundColor != Color.TRANSPARENT) {
            Drawable focus = shape(mFocusBackgroundColor, borderColor);
            states.addState(new int[]{android.R.attr.state_pressed}, focus);
            states.addState(new int[]{android.R.attr.state_focused}, focus);
        }
        if (mDefaultColors) {
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(DISABLED_BACKGROUND, borderColor));
        }
        states.addState(new int[]{}, shape(mBackgroundColor, borderColor));
        setBackground(states);
    }

    private Drawable shape(int color, int borderColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A width of zero or less draws no stroke, so the border colours then have no effect.
        if (mBorderWidth > 0) {
            drawable.setStroke(mBorderWidth, borderColor);
        }
        return drawable;
    }
}
