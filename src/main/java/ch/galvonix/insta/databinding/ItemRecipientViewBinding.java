/*
 * Binds the item_recipient_view layout, exposing a rounded-corner avatar, message and phone icons
 * and a name label on a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind; bind looks up the four children by id in order and constructs the binding only if none is
 * missing. A missing child stops the lookups and raises a NullPointerException that names it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemRecipientViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGRectCornerImageView itemRecipientIgIvAvatar;

  /**
   * The message and phone icons share the IGImageView type, so only their distinct ids keep them
   * apart.
   */
  @NonNull
  public final IGImageView itemRecipientIgIvMessage;

  @NonNull
  public final IGImageView itemRecipientIgIvPhone;

  @NonNull
  public final IGTextView itemRecipientIgTvName;

  /**
   * Private constructor; bind is the only caller and passes only views it has checked to be
   * non-null.
   */
  private ItemRecipientViewBinding(@NonNull LinearLayout rootView,
      @NonNull IGRectCornerImageView itemRecipientIgIvAvatar,
      @NonNull IGImageView itemRecipientIgIvMessage,
      @NonNull IGImageView itemRecipientIgIvPhone, @NonNull IGTextView itemRecipientIgTvName) {
    this.rootView = rootView;
    this.itemRecipientIgIvAvatar = itemRecipientIgIvAvatar;
    this.itemRecipientIgIvMessage = itemRecipientIgIvMessage;
    this.itemRecipientIgIvPhone = itemRecipientIgIvPhone;
    this.itemRecipientIgTvName = itemRecipientIgTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but not told to attach, so it returns the
    // item root that bind needs.
    View root = inflater.inflate(R.layout.item_recipient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it holds the id that just returned
    // null.
    missingId: {
      id = R.id.item_recipient_ig_iv_avatar;
      IGRectCornerImageView itemRecipientIgIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipientIgIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_recipient_ig_iv_message;
      IGImageView itemRecipientIgIvMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipientIgIvMessage == null) {
        break missingId;
      }

      id = R.id.item_recipient_ig_iv_phone;
      IGImageView itemRecipientIgIvPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipientIgIvPhone == null) {
        break missingId;
      }

      id = R.id.item_recipient_ig_tv_name;
      IGTextView itemRecipientIgTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipientIgTvName == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be of that type, matching getRoot.
      return new ItemRecipientViewBinding((LinearLayout) rootView, itemRecipientIgIvAvatar,
          itemRecipientIgIvMessage, itemRecipientIgIvPhone, itemRecipientIgTvName);
    }
    // The resource name, for example one ending in id/item_recipient_ig_iv_phone, identifies the
    // absent view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
