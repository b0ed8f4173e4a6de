/*
 * Looks up the activity's views under a root view, stores them in its fields and wires the close
 * click. unbind undoes all of this, and only once. The base binding is built first and torn down
 * last, so this class's fields are cleared before the parent's.
 */
package ch.galvonix.insta.app.ui.applink;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class AppLinkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppLinkActivity target;

  private View closeActivityButton;

  @UiThread
  public AppLinkActivity_ViewBinding(AppLinkActivity target) {
    // With no root given, the search runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppLinkActivity_ViewBinding(final AppLinkActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The description string
    // names the field or method in that error.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", IGUnAuthorizedHeaderView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
    target.mLoadingStatus = Utils.findRequiredViewAsType(source, R.id.mLoadingStatus, "field 'mLoadingStatus'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.tvRegisterWebsiteNote, "method 'onCloseActivityButtonClick'");
    closeActivityButton = view;
    // The debouncing listener ignores clicks until its reset runs on the main thread, so a quick
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppLinkActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.wvContent = null;
    target.mLoadingStatus = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    closeActivityButton.setOnClickListener(null);
    closeActivityButton = null;

    super.unbind();
  }
}
