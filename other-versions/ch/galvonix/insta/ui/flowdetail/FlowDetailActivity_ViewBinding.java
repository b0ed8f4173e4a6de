/*
 * Binds the toolbar and right icon views of FlowDetailActivity to its fields and clears them again
 * on unbind, on top of the base activity bindings.
 */
package ch.galvonix.insta.ui.flowdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGImageView;

public class FlowDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FlowDetailActivity target;

    @UiThread
    public FlowDetailActivity_ViewBinding(FlowDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowDetailActivity_ViewBinding(FlowDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup fails if the view id is missing from the source or the view has another
        // type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'ivRightIcon'", IGImageView.class);
    }

    @Override
    public void unbind() {
        FlowDetailActivity target = this.target;
        // A second unbind throws, since target was set to null by the first; fields are cleared
        // before the base bindings.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolbar = null;
            target.ivRightIcon = null;
            super.unbind();
        }
    }
}
