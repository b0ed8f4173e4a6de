/*
 * Binds the views of the fragment_execution_detail layout to typed fields. Both inflate overloads
 * end in bind, which looks up seven required children by id and passes them to the private
 * constructor; getRoot then returns the top CoordinatorLayout. Because bind throws as soon as any
 * child is absent, a built binding always holds every view.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class FragmentExecutionDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which can return it as a CoordinatorLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is set once by the constructor from a successful lookup in bind, so none is
   * null on a built instance.
   */
  @NonNull
  public final IGButton btnEndFlowExecution;

  @NonNull
  public final IGImageView btnFirstPage;

  @NonNull
  public final IGImageView btnLastPage;

  @NonNull
  public final IGImageView btnNextPage;

  @NonNull
  public final IGImageView btnPreviousPage;

  @NonNull
  public final IGTextView fragmentExecutionDetailTvPages;

  @NonNull
  public final WebView fragmentExecutionDetailWvContent;

  /**
   * Private, so bind is the only way to build an instance and every field comes from a completed
   * lookup.
   */
  private FragmentExecutionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGButton btnEndFlowExecution, @NonNull IGImageView btnFirstPage,
      @NonNull IGImageView btnLastPage, @NonNull IGImageView btnNextPage,
      @NonNull IGImageView btnPreviousPage, @NonNull IGTextView fragmentExecutionDetailTvPages,
      @NonNull WebView fragmentExecutionDetailWvContent) {
    this.rootView = rootView;
    this.btnEndFlowExecution = btnEndFlowExecution;
    this.btnFirstPage = btnFirstPage;
    this.btnLastPage = btnLastPage;
    this.btnNextPage = btnNextPage;
    this.btnPreviousPage = btnPreviousPage;
    this.fragmentExecutionDetailTvPages = fragmentExecutionDetailTvPages;
    this.fragmentExecutionDetailWvContent = fragmentExecutionDetailWvContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentExecutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecutionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root and not the
    // parent, while a non-null parent still supplies layout parameters; attaching is then done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_execution_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the children of rootView, in the field order: end button, first, last, next and
   * previous page images, page text, then the web view.
   */
  @NonNull
  public static FragmentExecutionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnEndFlowExecution;
      IGButton btnEndFlowExecution = ViewBindings.findChildViewById(rootView, id);
      if (btnEndFlowExecution == null) {
        break missingId;
      }

      id = R.id.btnFirstPage;
      IGImageView btnFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstPage == null) {
        break missingId;
      }

      id = R.id.btnLastPage;
      IGImageView btnLastPage = ViewBindings.findChildViewById(rootView, id);
      if (btnLastPage == null) {
        break missingId;
      }

      id = R.id.btnNextPage;
      IGImageView btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.btnPreviousPage;
      IGImageView btnPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousPage == null) {
        break missingId;
      }

      id = R.id.fragmentExecutionDetailTvPages;
      IGTextView fragmentExecutionDetailTvPages = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExecutionDetailTvPages == null) {
        break missingId;
      }

      id = R.id.fragmentExecutionDetailWvContent;
      WebView fragmentExecutionDetailWvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExecutionDetailWvContent == null) {
        break missingId;
      }

      // Assumes the layout root is a CoordinatorLayout; any other root view fails this cast with
      // ClassCastException.
      return new FragmentExecutionDetailBinding((CoordinatorLayout) rootView, btnEndFlowExecution,
          btnFirstPage, btnLastPage, btnNextPage, btnPreviousPage, fragmentExecutionDetailTvPages,
          fragmentExecutionDetailWvContent);
    }
    // Reached only through a break. For example, if btnNextPage is absent, the first four lookups
    // succeed and id still holds R.id.btnNextPage, whose package:type/entry name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
