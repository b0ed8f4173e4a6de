/*
 * Connects DocumentDetailActivity's views to its fields and click handler. The constructor finds
 * the PDF pager and close button under a root view, and wires a debouncing listener that forwards
 * clicks to onCloseActivityButtonClick. unbind undoes this and may run only once.
 */
package ch.galvonix.insta.app.ui.documentdetail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public class DocumentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DocumentDetailActivity target;

  private View view7f0a0123;

  @UiThread
  public DocumentDetailActivity_ViewBinding(DocumentDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentDetailActivity_ViewBinding(final DocumentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string names the field in the error raised when the id is missing from the
    // layout.
    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.PDFView, "field 'mPDFView'", VerticalPdfViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closeActivityButton, "method 'onCloseActivityButtonClick'");
    // The button is kept so unbind can later detach its listener.
    view7f0a0123 = view;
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
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPDFView = null;

    // Removing the listener drops the anonymous class's hold on target.
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;

    super.unbind();
  }
}
