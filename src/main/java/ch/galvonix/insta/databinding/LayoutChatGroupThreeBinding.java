/*
 * Wraps the inflated group chat layout that shows three circular avatars and gives typed access to
 * them and to the root CoordinatorLayout. inflate creates the view tree from the layout resource
 * and hands it to bind, or a caller passes an existing tree to bind directly. bind finds the
 * avatars by id in order and throws, naming the first missing one, unless all three are present.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChatGroupThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView itemChatIGIvFirstAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvSecondAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvThirdAvatar;

  private LayoutChatGroupThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView itemChatIGIvFirstAvatar,
      @NonNull CircleImageView itemChatIGIvSecondAvatar,
      @NonNull CircleImageView itemChatIGIvThirdAvatar) {
    this.rootView = rootView;
    this.itemChatIGIvFirstAvatar = itemChatIGIvFirstAvatar;
    this.itemChatIGIvSecondAvatar = itemChatIGIvSecondAvatar;
    this.itemChatIGIvThirdAvatar = itemChatIGIvThirdAvatar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; the root is attached below if
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_group_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before each search, so a break leaves the missing view's id in it; if the first
    // avatar is absent, the other two are never looked up.
    missingId: {
      id = R.id.itemChatIGIvFirstAvatar;
      CircleImageView itemChatIGIvFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGIvFirstAvatar == null) {
        break missingId;
      }

      id = R.id.itemChatIGIvSecondAvatar;
      CircleImageView itemChatIGIvSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGIvSecondAvatar == null) {
        break missingId;
      }

      id = R.id.itemChatIGIvThirdAvatar;
      CircleImageView itemChatIGIvThirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGIvThirdAvatar == null) {
        break missingId;
      }

      return new LayoutChatGroupThreeBinding((CoordinatorLayout) rootView, itemChatIGIvFirstAvatar,
          itemChatIGIvSecondAvatar, itemChatIGIvThirdAvatar);
    }
    // getResourceName turns the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
