/*
 * Connects DocumentDetailActivity's PDF viewer field and close button to views in its layout, and
 * undoes both links in unbind. The constructor first runs the base class binding. It then assigns
 * mPDFView and installs a debounced click listener that forwards taps to
 * onCloseActivityButtonClick.
 */
package ch.galvonix.insta.ui.documentdetail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public class DocumentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DocumentDetailActivity target;

  private View btnCloseActivityView;

  @UiThread
  public DocumentDetailActivity_ViewBinding(DocumentDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentDetailActivity_ViewBinding(final DocumentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPDFView'", VerticalPdfViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    btnCloseActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DocumentDetailActivity target = this.target;
    // unbind may run only once: it clears target, so a second call throws. Removing the click
    // listener also drops the listener's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPDFView = null;

    btnCloseActivityView.setOnClickListener(null);
    btnCloseActivityView = null;

    super.unbind();
  }
}
