/*
 * Binds the toolbar, the title text and the right icon of FlowLogDetailActivity in addition to the
 * views the base activity binding handles. unbind clears these fields before the base class clears
 * its own.
 */
package ch.galvonix.insta.ui.flowlogdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class FlowLogDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FlowLogDetailActivity target;

    @UiThread
    public FlowLogDetailActivity_ViewBinding(FlowLogDetailActivity target) {
        // With no source view given, the window's decor view is searched, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowLogDetailActivity_ViewBinding(FlowLogDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_igTvTitle, "field 'igTvTitle'", IGTextView.class);
        target.vRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'vRightIcon'", IGImageView.class);
    }

    @Override
    public void unbind() {
        FlowLogDetailActivity target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.igTvTitle = null;
        target.vRightIcon = null;

        super.unbind();
    }
}
