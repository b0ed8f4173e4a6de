/*
 * Wires an EmptyViewHolder to its layout: the constructor finds the image, retry button and
 * message views under the given root, stores them in the holder's fields, and routes debounced
 * retry clicks to the holder's onRetryClick. unbind undoes this once, clearing the fields and the
 * listener; a second call throws.
 */
package ch.galvonix.insta.ui.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;

public class BaseAdapter$EmptyViewHolder_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BaseAdapter.EmptyViewHolder target;

  private View retryButtonView;

  @UiThread
  public BaseAdapter$EmptyViewHolder_ViewBinding(final BaseAdapter.EmptyViewHolder target, View source) {
    this.target = target;
    target.imageViewEmpty =
        Utils.findRequiredViewAsType(source, R.id.imageViewEmpty, "field 'imageViewEmpty'", IGImageView.class);
    // The button is fetched once as a plain View so the same instance serves both the typed field
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryButton' and method 'onRetryClick'");
    target.retryButton = Utils.castView(view, R.id.btn_retry, "field 'retryButton'", Button.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetryClick();
      }
    });
    target.messageTextView =
        Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'messageTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageViewEmpty = null;
    target.retryButton = null;
    target.messageTextView = null;

    // Uses the separately kept view because the holder's retryButton field was already cleared
    // above.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
