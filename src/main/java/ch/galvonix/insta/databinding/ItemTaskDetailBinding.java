/*
 * Provides typed access to the item_task_detail layout: a LinearLayout root with an expandable
 * item view and a title text view. inflate creates and optionally attaches the tree. bind then
 * checks that both children exist, the expandable view first, and builds the binding. If one is
 * absent, it throws naming the first absent one.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableItemView;

public final class ItemTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGExpandableItemView itemTaskDetailIgExTask;

  @NonNull
  public final IGTextView itemTaskDetailTvTitle;

  private ItemTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IGExpandableItemView itemTaskDetailIgExTask,
      @NonNull IGTextView itemTaskDetailTvTitle) {
    this.rootView = rootView;
    this.itemTaskDetailIgExTask = itemTaskDetailIgExTask;
    this.itemTaskDetailTvTitle = itemTaskDetailTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the inflated root, which bind
    // requires; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so a break carries the failing ID out of the block.
    missingId: {
      id = R.id.item_task_detail_ig_ex_task;
      IGExpandableItemView itemTaskDetailIgExTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskDetailIgExTask == null) {
        break missingId;
      }

      id = R.id.item_task_detail_tv_title;
      IGTextView itemTaskDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskDetailTvTitle == null) {
        break missingId;
      }

      return new ItemTaskDetailBinding((LinearLayout) rootView, itemTaskDetailIgExTask,
          itemTaskDetailTvTitle);
    }
    // If both views are missing, only item_task_detail_ig_ex_task is reported, since the first
    // failure ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
