/*
 * Thin subclass of the Material bottom sheet dialog that adds no behaviour; each constructor
 * passes its arguments straight to the matching superclass constructor, so theme and cancel
 * handling stay entirely with the library.
 */
package ch.galvonix.insta.ui.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class IGBottomSheetDialog extends BottomSheetDialog {
    public IGBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public IGBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected IGBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
