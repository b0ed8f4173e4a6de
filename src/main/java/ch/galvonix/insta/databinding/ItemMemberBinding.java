/*
 * Wraps the item_member layout so callers reach its avatar, name, delete label, delete icon and
 * the background and foreground containers through typed final fields instead of repeated view
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind can also take a
 * tree built elsewhere: it looks up each required child by id and creates the binding only when
 * all six are found. Every field is set once in the private constructor, so an instance either
 * holds all six children or is never created.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IGRectCornerImageView itemMemberIgIvAvatar;

  @NonNull
  public final IGTextView itemMemberIgTvDelete;

  @NonNull
  public final IGTextView itemMemberIgTvName;

  @NonNull
  public final IGImageView itemMemberIvDelete;

  @NonNull
  public final RelativeLayout itemMemberViewBackground;

  @NonNull
  public final LinearLayout itemMemberViewForeground;

  /**
   * Private so instances come only from bind, after every child has been found non-null.
   */
  private ItemMemberBinding(@NonNull FrameLayout rootView,
      @NonNull IGRectCornerImageView itemMemberIgIvAvatar,
      @NonNull IGTextView itemMemberIgTvDelete, @NonNull IGTextView itemMemberIgTvName,
      @NonNull IGImageView itemMemberIvDelete, @NonNull RelativeLayout itemMemberViewBackground,
      @NonNull LinearLayout itemMemberViewForeground) {
    this.rootView = rootView;
    this.itemMemberIgIvAvatar = itemMemberIgIvAvatar;
    this.itemMemberIgTvDelete = itemMemberIgTvDelete;
    this.itemMemberIgTvName = itemMemberIgTvName;
    this.itemMemberIvDelete = itemMemberIvDelete;
    this.itemMemberViewBackground = itemMemberViewBackground;
    this.itemMemberViewForeground = itemMemberViewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. With true, LayoutInflater returns the parent rather
    // than the new view, so bind would get the wrong root. The parent still supplies layout
    // params, and attaching is done by addView below, so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it names the first child that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if both the avatar and the
      // name are absent, only the avatar's id is reported.
      id = R.id.item_member_ig_iv_avatar;
      IGRectCornerImageView itemMemberIgIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIgIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_member_ig_tv_delete;
      IGTextView itemMemberIgTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIgTvDelete == null) {
        break missingId;
      }

      id = R.id.item_member_ig_tv_name;
      IGTextView itemMemberIgTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIgTvName == null) {
        break missingId;
      }

      id = R.id.item_member_iv_delete;
      IGImageView itemMemberIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIvDelete == null) {
        break missingId;
      }

      id = R.id.item_member_view_background;
      RelativeLayout itemMemberViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberViewBackground == null) {
        break missingId;
      }

      id = R.id.item_member_view_foreground;
      LinearLayout itemMemberViewForeground = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberViewForeground == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, the type getRoot returns; any other
      // root type throws ClassCastException here.
      return new ItemMemberBinding((FrameLayout) rootView, itemMemberIgIvAvatar,
          itemMemberIgTvDelete, itemMemberIgTvName, itemMemberIvDelete, itemMemberViewBackground,
          itemMemberViewForeground);
    }
    // Reached only through a break. The resource name has the form package:id/entry, for example
    // ending in id/item_member_ig_tv_name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
