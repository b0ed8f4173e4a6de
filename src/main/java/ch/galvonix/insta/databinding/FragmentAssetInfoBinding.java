/*
 * Binds the fragment_asset_info layout to typed references. Its ConstraintLayout root holds a
 * TextInputLayout with its TextInputEditText, two LinearLayoutCompat groups, a PagingRecyclerView
 * and a SwipeRefreshLayout. It also holds a send button, a text-block image and a
 * TextBlockKeyboardInfoPage. inflate builds the tree and passes it to bind, which resolves each
 * child by ID in a fixed order. bind either returns a binding or throws, naming the first absent
 * view. The root is held twice: privately as rootView_ for getRoot, and publicly as rootView, both
 * the same object.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.customview.PagingRecyclerView;
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.TextBlockKeyboardInfoPage;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAssetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextInputLayout commentTextInputLayout;

  @NonNull
  public final LinearLayoutCompat dismissLayout;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final TextInputEditText infoEdit;

  @NonNull
  public final PagingRecyclerView infoList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The layout root again, the same object as rootView_, so binding.rootView and getRoot() give
   * the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton sendBtn;

  @NonNull
  public final AppCompatImageView textBlockBtn;

  @NonNull
  public final TextBlockKeyboardInfoPage textBlockKeyboard;

  /**
   * Takes the root twice: the first argument fills rootView_ and rootView0 fills the public
   * rootView. bind passes the same object for both.
   */
  private FragmentAssetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentTextInputLayout,
      @NonNull LinearLayoutCompat dismissLayout,
      @NonNull LinearLayoutCompat editLayout,
      @NonNull TextInputEditText infoEdit,
      @NonNull PagingRecyclerView infoList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootView0, @NonNull AppCompatImageButton sendBtn,
      @NonNull AppCompatImageView textBlockBtn,
      @NonNull TextBlockKeyboardInfoPage textBlockKeyboard) {
    this.rootView_ = rootView;
    this.commentTextInputLayout = commentTextInputLayout;
    this.dismissLayout = dismissLayout;
    this.editLayout = editLayout;
    this.infoEdit = infoEdit;
    this.infoList = infoList;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView0;
    this.sendBtn = sendBtn;
    this.textBlockBtn = textBlockBtn;
    this.textBlockKeyboard = textBlockKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The attach is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asset_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the attach, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssetInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.commentTextInputLayout;
      // Lookups stop at the first null. With both infoList and sendBtn absent, the exception names
      // infoList, since it comes earlier.
      TextInputLayout commentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dismissLayout;
      LinearLayoutCompat dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayoutCompat editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.infoEdit;
      TextInputEditText infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.infoList;
      PagingRecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This root cast sits between the refreshLayout and sendBtn lookups. A non-ConstraintLayout
      // root therefore surfaces as ClassCastException only after the first six children were
      // found; an earlier absent child is still reported by ID.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.sendBtn;
      AppCompatImageButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.textBlockBtn;
      AppCompatImageView textBlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBlockBtn == null) {
        break missingId;
      }

      id = R.id.textBlockKeyboard;
      TextBlockKeyboardInfoPage textBlockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textBlockKeyboard == null) {
        break missingId;
      }

      // Casts the root a second time for rootView_; this succeeds whenever execution gets here,
      // since the same cast already passed above.
      return new FragmentAssetInfoBinding((ConstraintLayout) rootView, commentTextInputLayout,
          dismissLayout, editLayout, infoEdit, infoList, refreshLayout, rootView0, sendBtn,
          textBlockBtn, textBlockKeyboard);
    }
    // Only a break reaches this point; the int ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
