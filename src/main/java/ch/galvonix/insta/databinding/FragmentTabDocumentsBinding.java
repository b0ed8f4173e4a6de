/*
 * Turns the fragment_tab_documents layout into typed references: a RelativeLayout root, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which finds each
 * child by id and calls the private constructor only when both are present, so every field of a
 * returned binding is set. A layout missing a child produces a NullPointerException naming that
 * child's id instead of a binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentTabDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentTabDocumentRvDocument;

  @NonNull
  public final SwipeRefreshLayout fragmentTabDocumentSrRefresh;

  private FragmentTabDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentTabDocumentRvDocument,
      @NonNull SwipeRefreshLayout fragmentTabDocumentSrRefresh) {
    this.rootView = rootView;
    this.fragmentTabDocumentRvDocument = fragmentTabDocumentRvDocument;
    this.fragmentTabDocumentSrRefresh = fragmentTabDocumentSrRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, because inflating with attach true
    // would return the parent, not the RelativeLayout root that bind casts. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDocumentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The list is looked up before the refresh layout, so if both are missing the message names
    // only fragment_tab_document_rv_document.
    missingId: {
      id = R.id.fragment_tab_document_rv_document;
      RecyclerView fragmentTabDocumentRvDocument = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDocumentRvDocument == null) {
        break missingId;
      }

      id = R.id.fragment_tab_document_sr_refresh;
      SwipeRefreshLayout fragmentTabDocumentSrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDocumentSrRefresh == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new FragmentTabDocumentsBinding((RelativeLayout) rootView,
          fragmentTabDocumentRvDocument, fragmentTabDocumentSrRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
