/*
 * Wraps the inflated two-avatar group chat layout and gives typed access to both circular avatar
 * views and the root CoordinatorLayout. inflate creates the view tree and passes it to bind; bind
 * looks up the first avatar and then the second. It throws with the name of the first id that is
 * not found, so a holder always has both views.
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

public final class LayoutChatGroupTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView itemChatIGIvFirstAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvSecondAvatar;

  private LayoutChatGroupTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView itemChatIGIvFirstAvatar,
      @NonNull CircleImageView itemChatIGIvSecondAvatar) {
    this.rootView = rootView;
    this.itemChatIGIvFirstAvatar = itemChatIGIvFirstAvatar;
    this.itemChatIGIvSecondAvatar = itemChatIGIvSecondAvatar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached afterwards if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_group_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // A break exits with id still set to the avatar that was not found; for example, a missing
    // second avatar yields an error naming itemChatIGIvSecondAvatar.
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

      return new LayoutChatGroupTwoBinding((CoordinatorLayout) rootView, itemChatIGIvFirstAvatar,
          itemChatIGIvSecondAvatar);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
