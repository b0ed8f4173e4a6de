/*
 * Binds the item_node layout, exposing its select checkbox, arrow image and name text as typed
 * fields on a LinearLayout root. inflate builds the tree and passes it to bind; bind finds the
 * three children by id in order and either returns a fully filled binding or throws, naming the
 * first missing id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGCheckBox itemNodeCkbSelect;

  @NonNull
  public final ImageView itemNodeIvArrow;

  @NonNull
  public final IGTextView itemNodeTvName;

  private ItemNodeBinding(@NonNull LinearLayout rootView, @NonNull IGCheckBox itemNodeCkbSelect,
      @NonNull ImageView itemNodeIvArrow, @NonNull IGTextView itemNodeTvName) {
    this.rootView = rootView;
    this.itemNodeCkbSelect = itemNodeCkbSelect;
    this.itemNodeIvArrow = itemNodeIvArrow;
    this.itemNodeTvName = itemNodeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item itself; addView attaches it only
    // when asked, and a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still set to the child that was absent.
    missingId: {
      id = R.id.item_node_ckb_select;
      IGCheckBox itemNodeCkbSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeCkbSelect == null) {
        break missingId;
      }

      id = R.id.item_node_iv_arrow;
      ImageView itemNodeIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeIvArrow == null) {
        break missingId;
      }

      id = R.id.item_node_tv_name;
      IGTextView itemNodeTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeTvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the type getRoot promises; any other type fails the cast
      // before a binding exists.
      return new ItemNodeBinding((LinearLayout) rootView, itemNodeCkbSelect, itemNodeIvArrow,
          itemNodeTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
