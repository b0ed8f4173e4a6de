/*
 * Binds the toolbar and the right icon of FlowDetailActivity with ButterKnife, on top of the
 * bindings made by BaseActivity_ViewBinding, and clears them again in unbind.
 */
package ch.galvonix.insta.app.ui.flowdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public class FlowDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FlowDetailActivity target;

    @UiThread
    public FlowDetailActivity_ViewBinding(FlowDetailActivity target) {
        // The window's decor view serves as the root in which the view ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowDetailActivity_ViewBinding(FlowDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view found has
        // a different type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'ivRightIcon'", IGImageView.class);
    }

    @Override
    public void unbind() {
        FlowDetailActivity target = this.target;
        // unbind works only once; target is cleared first, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.ivRightIcon = null;

        // The base class clears its own bindings after this class has cleared its fields.
        super.unbind();
    }
}
