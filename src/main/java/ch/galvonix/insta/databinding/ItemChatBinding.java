/*
 * Wraps the item_chat layout, exposing its CardView root and seven descendant views as final
 * fields; inflate builds the tree and passes it to bind, which checks each child and throws with
 * the resource name of the first missing one.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final CardView itemChatCardViewChat;

  @NonNull
  public final IGTextView itemChatIgTvCounter;

  @NonNull
  public final IGTextView itemChatIgTvSubtitle;

  @NonNull
  public final IGTextView itemChatIgTvTime;

  @NonNull
  public final IGTextView itemChatIgTvTitle;

  @NonNull
  public final IGImageView itemChatListIgImgRight;

  @NonNull
  public final LinearLayout itemChatLlAvatar;

  @NonNull
  public final RelativeLayout itemChatRlContent;

  /**
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private ItemChatBinding(@NonNull CardView rootView, @NonNull CardView itemChatCardViewChat,
      @NonNull IGTextView itemChatIgTvCounter, @NonNull IGTextView itemChatIgTvSubtitle,
      @NonNull IGTextView itemChatIgTvTime, @NonNull IGTextView itemChatIgTvTitle,
      @NonNull IGImageView itemChatListIgImgRight, @NonNull LinearLayout itemChatLlAvatar,
      @NonNull RelativeLayout itemChatRlContent) {
    this.rootView = rootView;
    this.itemChatCardViewChat = itemChatCardViewChat;
    this.itemChatIgTvCounter = itemChatIgTvCounter;
    this.itemChatIgTvSubtitle = itemChatIgTvSubtitle;
    this.itemChatIgTvTime = itemChatIgTvTime;
    this.itemChatIgTvTitle = itemChatIgTvTitle;
    this.itemChatListIgImgRight = itemChatListIgImgRight;
    this.itemChatLlAvatar = itemChatLlAvatar;
    this.itemChatRlContent = itemChatRlContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is left to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the CardView itself, not the parent; the parent, if any, just
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as this field, so it needs no lookup and can never be the missing view,
      // though the cast throws ClassCastException if the root is not a CardView.
      CardView itemChatCardViewChat = (CardView) rootView;

      // Lookups run in this order and stop at the first failure: if the title view is missing,
      // counter, subtitle and time are found first and then the break leaves id set to
      // item_chat_ig_tv_title.
      id = R.id.item_chat_ig_tv_counter;
      IGTextView itemChatIgTvCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIgTvCounter == null) {
        break missingId;
      }

      id = R.id.item_chat_ig_tv_subtitle;
      IGTextView itemChatIgTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIgTvSubtitle == null) {
        break missingId;
      }

      id = R.id.item_chat_ig_tv_time;
      IGTextView itemChatIgTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIgTvTime == null) {
        break missingId;
      }

      id = R.id.item_chat_ig_tv_title;
      IGTextView itemChatIgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIgTvTitle == null) {
        break missingId;
      }

      id = R.id.item_chat_list_ig_img_right;
      IGImageView itemChatListIgImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemChatListIgImgRight == null) {
        break missingId;
      }

      id = R.id.item_chat_ll_avatar;
      LinearLayout itemChatLlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatLlAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_rl_content;
      RelativeLayout itemChatRlContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRlContent == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so getRoot() and itemChatCardViewChat
      // return the same view.
      return new ItemChatBinding((CardView) rootView, itemChatCardViewChat, itemChatIgTvCounter,
          itemChatIgTvSubtitle, itemChatIgTvTime, itemChatIgTvTitle, itemChatListIgImgRight,
          itemChatLlAvatar, itemChatRlContent);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
