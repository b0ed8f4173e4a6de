/*
 * Serves as the edit field inside layouts such as IGTextInputLayout, which attaches its validation
 * watcher to any EditText child. Since this class is one, it gets that watcher while adding no
 * behaviour of its own.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Thin subclass of TextInputEditText that forwards the standard constructors unchanged.
 */
public class IGTextInputEditText extends TextInputEditText {

    public IGTextInputEditText(@NonNull Context context) {
        super(context);
    }

    public IGTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IGTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
