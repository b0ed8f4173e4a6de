/*
 * Binds the toolbar, title and right icon of PostLogDetailActivity after the base class binds its
 * own views. unbind nulls these three fields before the base unbind runs. A second unbind throws
 * because the target is already cleared.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class PostLogDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PostLogDetailActivity target;
    @UiThread
    public PostLogDetailActivity_ViewBinding(PostLogDetailActivity target) {
        // With no explicit source, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public PostLogDetailActivity_ViewBinding(PostLogDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.ig_tv_title, "field 'igTvTitle'", IGTextView.class);
        target.vRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'vRightIcon'", IGImageView.class);
    }
    @Override
    public void unbind() {
        PostLogDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.igTvTitle = null;
        target.vRightIcon = null;
        super.unbind();
    }
}
