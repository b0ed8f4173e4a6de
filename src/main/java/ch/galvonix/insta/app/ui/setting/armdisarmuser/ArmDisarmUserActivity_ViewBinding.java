/*
 * Binds the activity's toolbar view into its mToolbar field and clears it again on unbind, after
 * which the base binding does the same for its own fields.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;

public class ArmDisarmUserActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ArmDisarmUserActivity target;

    @UiThread
    public ArmDisarmUserActivity_ViewBinding(ArmDisarmUserActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArmDisarmUserActivity_ViewBinding(ArmDisarmUserActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no toolbar view or it is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ArmDisarmUserActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;

        super.unbind();
    }
}
