package ch.galvonix.insta.app.ui.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Thin wrapper over the Material BottomSheetDialog. Every constructor passes straight through, so
 * behaviour matches the library.
 */
public class IGBottomSheetDialog extends BottomSheetDialog {
    /**
     * Default theme.
     */
    public IGBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Dialog constructor with a custom theme.
     *
     * @param context the context
     * @param theme   the dialog theme
     */
    public IGBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * For subclasses that fix cancelability and a cancel listener when the dialog is created.
     */
    protected IGBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
