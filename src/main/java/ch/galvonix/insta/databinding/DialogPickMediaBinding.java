/*
 * Wraps the dialog_pick_media layout, holding its IGTabLayout and IGViewPager together with the
 * RelativeLayout root. The two inflate overloads build the tree and hand its root to bind. bind
 * can also be called directly on an existing tree. bind looks up each child beneath the root and
 * either returns a fully populated binding or throws with the resource name of the first child it
 * could not find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public final class DialogPickMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IGTabLayout dialogPickMediaTabMedia;

  @NonNull
  public final IGViewPager dialogPickMediaViewPagerMedia;

  private DialogPickMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull IGTabLayout dialogPickMediaTabMedia,
      @NonNull IGViewPager dialogPickMediaViewPagerMedia) {
    this.rootView = rootView;
    this.dialogPickMediaTabMedia = dialogPickMediaTabMedia;
    this.dialogPickMediaViewPagerMedia = dialogPickMediaViewPagerMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // method returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_pick_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickMediaBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.dialog_pick_media_tab_media;
      // Lookups run in field order and the first null breaks out. If both children are absent, the
      // exception names dialog_pick_media_tab_media, and the pager is never searched.
      IGTabLayout dialogPickMediaTabMedia = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickMediaTabMedia == null) {
        break missingId;
      }

      id = R.id.dialog_pick_media_view_pager_media;
      IGViewPager dialogPickMediaViewPagerMedia = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickMediaViewPagerMedia == null) {
        break missingId;
      }

      return new DialogPickMediaBinding((RelativeLayout) rootView, dialogPickMediaTabMedia,
          dialogPickMediaViewPagerMedia);
    }
    // The label and this local are both called missingId, which Java allows because labels live in
    // a separate namespace. getResourceName gives package:type/entry text, so with only the pager
    // absent the message ends in id/dialog_pick_media_view_pager_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
