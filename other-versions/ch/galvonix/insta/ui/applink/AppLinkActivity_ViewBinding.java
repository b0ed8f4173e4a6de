/*
 * Uses Butter Knife helpers to connect the activity's view fields and its close-button click to
 * views found under a root view, and undoes all of it in unbind. The one-argument constructor uses
 * the window's decor view as that root. The parent binding is created first, so the base
 * activity's own bindings are in place before these.
 */
package ch.galvonix.insta.ui.applink;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class AppLinkActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AppLinkActivity target;

    private View btnCloseActivity;

    @UiThread
    public AppLinkActivity_ViewBinding(AppLinkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppLinkActivity_ViewBinding(final AppLinkActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain all three views and the close button.
        target.headerView = Utils.findRequiredViewAsType(source, R.id.activity_app_link_header, "field 'headerView'", IGUnAuthorizedHeaderView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
        target.mLoadingStatus = Utils.findRequiredViewAsType(source, R.id.pbLoadingStatus, "field 'mLoadingStatus'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
        btnCloseActivity = view;
        // The debouncing listener drops rapid repeated clicks before forwarding to the activity's
        // close handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseActivityButtonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AppLinkActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.wvContent = null;
        target.mLoadingStatus = null;

        // The listener captured the activity, so removing it drops that reference along with the
        // view.
        btnCloseActivity.setOnClickListener(null);
        btnCloseActivity = null;

        super.unbind();
    }
}
