/*
 * Wraps the inflated three-avatar group chat layout and gives typed access to its three circular
 * avatar views, its count text view and its root CoordinatorLayout. A caller either calls inflate,
 * which creates the view tree from the layout resource and passes it to bind, or calls bind
 * directly on an existing tree. bind looks up each child by id in a fixed order. It builds the
 * holder only when all four children are found; otherwise it throws, naming the first id it could
 * not find.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChatGroupManyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView itemChatIGIvFirstAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvSecondAvatar;

  @NonNull
  public final CircleImageView itemChatIGIvThirdAvatar;

  @NonNull
  public final IGTextView itemChatIGTvCount;

  private LayoutChatGroupManyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView itemChatIGIvFirstAvatar,
      @NonNull CircleImageView itemChatIGIvSecondAvatar,
      @NonNull CircleImageView itemChatIGIvThirdAvatar, @NonNull IGTextView itemChatIGTvCount) {
    this.rootView = rootView;
    this.itemChatIGIvFirstAvatar = itemChatIGIvFirstAvatar;
    this.itemChatIGIvSecondAvatar = itemChatIGIvSecondAvatar;
    this.itemChatIGIvThirdAvatar = itemChatIGIvThirdAvatar;
    this.itemChatIGTvCount = itemChatIGTvCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupManyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while forcing attachToRoot false lets it build layout params
    // for the root from that parent without adding it; the root is added just below, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_chat_group_many, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupManyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the view that
    // was missing; for example, if only the second avatar is absent, the error names
    // itemChatIGIvSecondAvatar and the third avatar and count are never searched.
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

      id = R.id.itemChatIGTvCount;
      IGTextView itemChatIGTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIGTvCount == null) {
        break missingId;
      }

      return new LayoutChatGroupManyBinding((CoordinatorLayout) rootView, itemChatIGIvFirstAvatar,
          itemChatIGIvSecondAvatar, itemChatIGIvThirdAvatar, itemChatIGTvCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
