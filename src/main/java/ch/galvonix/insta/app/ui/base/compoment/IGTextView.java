/*
 * Text view type used across these components, for instance as the label inside IGButton, the
 * picker's OK button and the header title. It keeps all AppCompatTextView behaviour, so font, tint
 * and text handling come from that class.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Thin subclass of AppCompatTextView that forwards the standard constructors unchanged.
 */
public class IGTextView extends AppCompatTextView {

    public IGTextView(@NonNull Context context) {
        super(context);
    }

    public IGTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
