/*
 * Butterknife view binding for DetailActivity: after the base binding runs, the constructor looks
 * up the toolbar, title, subtitle and right icon by id in the given root view and assigns them to
 * the activity's fields. unbind clears those fields and then the base bindings, and a second
 * unbind throws IllegalStateException.
 */
package ch.galvonix.insta.app.screens.events.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class DetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DetailActivity target;

    /**
     * The one-argument form binds against the window's decor view, so the content view must
     * already be set when it is called.
     */
    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target2, View source) {
        super(target2, source);
        this.target = target2;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error message.
        target2.mToolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target2.igTvTitle = (IGTextView) Utils.findRequiredViewAsType(source, R.id.ig_tv_title, "field 'igTvTitle'", IGTextView.class);
        target2.igTvSubtitle = (IGTextView) Utils.findRequiredViewAsType(source, R.id.ig_tv_subtitle, "field 'igTvSubtitle'", IGTextView.class);
        target2.ivRightIcon = (IGImageView) Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", IGImageView.class);
    }

    @Override
    public void unbind() {
        DetailActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.mToolbar = null;
            target2.igTvTitle = null;
            target2.igTvSubtitle = null;
            target2.ivRightIcon = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
