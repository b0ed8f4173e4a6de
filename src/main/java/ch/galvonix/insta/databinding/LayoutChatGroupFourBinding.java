/*
 * Binds the layout_chat_group_four layout, a CoordinatorLayout holding four circular avatar image
 * views. inflate creates the tree, optionally attaches it, and passes it to bind. bind finds the
 * avatars in the order first, four, second, third and returns a binding only when all four exist.
 * A missing avatar ends the search and raises a NullPointerException naming its resource.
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

public final class LayoutChatGroupFourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView itemChatIGIvFirstAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvFourAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvSecondAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvThirdAvatar;

  /**
   * The avatars are taken in alphabetical field order (first, four, second, third), not numeric
   * order, so arguments must be matched by name.
   */
  private LayoutChatGroupFourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView itemChatIGIvFirstAvatar,
      @NonNull CircleImageView itemChatIGIvFourAvatar,
      @NonNull CircleImageView itemChatIGIvSecondAvatar,
      @NonNull CircleImageView itemChatIGIvThirdAvatar) {
    this.rootView = rootView;
    this.itemChatIGIvFirstAvatar = itemChatIGIvFirstAvatar;
    this.itemChatIGIvFourAvatar = itemChatIGIvFourAvatar;
    this.itemChatIGIvSecondAvatar = itemChatIGIvSecondAvatar;
    this.itemChatIGIvThirdAvatar = itemChatIGIvThirdAvatar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, keeping root as the inflated view that bind
    // needs.
    View root = inflater.inflate(R.layout.layout_chat_group_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupFourBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break carries the ID that failed.
    missingId: {
      id = R.id.item_chat_ig_iv_first_avatar;
      CircleImageView itemChatIGIvFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGIvFirstAvatar == null) {
        break missingId;
      }

      // For example, with only the second avatar missing, the first and four lookups succeed, and
      // id is R.id.item_chat_ig_iv_second_avatar at the break, so the third is never searched.
      id = R.id.item_chat_ig_iv_four_avatar;
      CircleImageView itemChatIGIvFourAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGIvFourAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_ig_iv_second_avatar;
      CircleImageView itemChatIGIvSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGIvSecondAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_ig_iv_third_avatar;
      CircleImageView itemChatIGIvThirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGIvThirdAvatar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with four before second and third.
      return new LayoutChatGroupFourBinding((CoordinatorLayout) rootView,
          itemChatIGIvFirstAvatar, itemChatIGIvFourAvatar, itemChatIGIvSecondAvatar,
          itemChatIGIvThirdAvatar);
    }
    // getResourceName renders id as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
