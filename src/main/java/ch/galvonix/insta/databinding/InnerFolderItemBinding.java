/*
 * Binds the inner_folder_item layout to typed fields. inflate loads the layout and passes its root
 * to bind. bind finds the content LinearLayout and the sub-folder RecyclerView by id, and only
 * then builds the instance through the private constructor, so every field is non-null.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class InnerFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerFolderItemLlContent;

  @NonNull
  public final RecyclerView innerFolderItemRvSubFolder;

  private InnerFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerFolderItemLlContent,
      @NonNull RecyclerView innerFolderItemRvSubFolder) {
    this.rootView = rootView;
    this.innerFolderItemLlContent = innerFolderItemLlContent;
    this.innerFolderItemRvSubFolder = innerFolderItemRvSubFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params; attaching is done below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.inner_folder_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and leaves this block; lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      LinearLayout innerFolderItemLlContent = ViewBindings.findChildViewById(rootView, R.id.inner_folder_item_ll_content);
      if (innerFolderItemLlContent == null) {
        id = R.id.inner_folder_item_ll_content;
        break missingId;
      }

      RecyclerView innerFolderItemRvSubFolder = ViewBindings.findChildViewById(rootView, R.id.inner_folder_item_rv_sub_folder);
      if (innerFolderItemRvSubFolder == null) {
        id = R.id.inner_folder_item_rv_sub_folder;
        break missingId;
      }

      return new InnerFolderItemBinding((LinearLayout) rootView, innerFolderItemLlContent,
          innerFolderItemRvSubFolder);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
