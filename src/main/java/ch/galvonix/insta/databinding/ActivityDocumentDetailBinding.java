/*
 * Gives typed access to the document-detail layout, an IGScrollView root containing a
 * VerticalPdfViewPager. inflate builds the tree from R.layout.activity_document_detail and calls
 * bind. bind looks up pdfView by id and either returns a binding holding both views or throws a
 * NullPointerException with the missing id's resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public final class ActivityDocumentDetailBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final VerticalPdfViewPager pdfView;

  private ActivityDocumentDetailBinding(@NonNull IGScrollView rootView,
      @NonNull VerticalPdfViewPager pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  /**
   * Exposes the private root with its concrete IGScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pdfView;
      VerticalPdfViewPager pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast to IGScrollView fails with ClassCastException if the layout's root is another
      // view type.
      return new ActivityDocumentDetailBinding((IGScrollView) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
