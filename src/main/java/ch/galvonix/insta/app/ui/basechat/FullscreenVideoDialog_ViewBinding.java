/*
 * Connects FullscreenVideoDialog to its inflated layout. The constructor assigns the
 * AndExoPlayerView to videoPlayerView and sets a debounced click listener on the close button that
 * calls onBtnCloseClick. unbind nulls the field, removes the listener and clears target, so only
 * the first call succeeds and any later call throws IllegalStateException.
 */
package ch.galvonix.insta.app.ui.basechat;

import ch.galvonix.insta.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.potyvideo.library.AndExoPlayerView;

public class FullscreenVideoDialog_ViewBinding implements Unbinder {
  private FullscreenVideoDialog target;

  private View closeButtonView;

  @UiThread
  public FullscreenVideoDialog_ViewBinding(final FullscreenVideoDialog target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view is not an AndExoPlayerView.
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.videoPlayerView, "field 'videoPlayerView'", AndExoPlayerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onBtnCloseClick'");
    // The close button is not stored in the dialog, so it is kept here for unbind to detach its
    // listener.
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullscreenVideoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind is caught by the check above.
    this.target = null;

    target.videoPlayerView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
