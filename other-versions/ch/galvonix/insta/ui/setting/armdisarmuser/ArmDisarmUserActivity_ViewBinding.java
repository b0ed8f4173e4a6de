/*
 * Connects the activity's mToolbar field to the view with id toolbar, and clears it again on
 * unbind. Binding of the base class fields is delegated to BaseActivity_ViewBinding.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;

public class ArmDisarmUserActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ArmDisarmUserActivity target;

    @UiThread
    public ArmDisarmUserActivity_ViewBinding(ArmDisarmUserActivity target) {
        // Uses the window's decor view as the root, so the toolbar is searched across the whole
        // window layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArmDisarmUserActivity_ViewBinding(ArmDisarmUserActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the toolbar view is missing or is not a Toolbar, and
        // the message names the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ArmDisarmUserActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This class's field is cleared before the base class clears its own.
        target.mToolbar = null;

        super.unbind();
    }
}
