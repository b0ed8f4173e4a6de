/*
 * Connects a FullscreenVideoDialog to its layout. The constructor stores the player view in
 * videoPlayerView and routes debounced close-button clicks to onBtnCloseClick. unbind nulls the
 * target, that field and the listener, and a second call throws IllegalStateException.
 */
package ch.galvonix.insta.ui.basechat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

import com.potyvideo.library.AndExoPlayerView;

public class FullscreenVideoDialog_ViewBinding implements Unbinder {
  private FullscreenVideoDialog target;

  /**
   * Held only so unbind can remove the close button's click listener.
   */
  private View view7f0a00eb;

  @UiThread
  public FullscreenVideoDialog_ViewBinding(final FullscreenVideoDialog target, View source) {
    this.target = target;

    // A required lookup, so a missing id or a view of another type fails here with a message
    // naming videoPlayerView.
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.videoPlayerView, "field 'videoPlayerView'", AndExoPlayerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onBtnCloseClick'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullscreenVideoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayerView = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
