/*
 * Turns a dialog button click into a call to the static DetailBaseFragment.onSelectedConfirm. It
 * passes on the tag lists, response, fragment and tag group captured when the listener was built.
 * The three lists are held by reference, so the handler sees their contents as they stand at click
 * time.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base;

import android.content.DialogInterface;

import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public final class AssetSelectedTagsDialogListener implements DialogInterface.OnClickListener {
  public final List selectedTags;

  public final List unselectedTags;

  public final List allTags;

  public final WPTaskComponentResponse response;

  public final DetailBaseFragment fragment;

  public final TagGroup tagGroup;

  public AssetSelectedTagsDialogListener(List selectedTags,
      List unselectedTags,
      List allTags,
      WPTaskComponentResponse response,
      DetailBaseFragment fragment,
      TagGroup tagGroup) {
    this.selectedTags = selectedTags;
    this.unselectedTags = unselectedTags;
    this.allTags = allTags;
    this.response = response;
    this.fragment = fragment;
    this.tagGroup = tagGroup;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The captured values go first and the dialog and button index come last, unchanged, matching
    // onSelectedConfirm's parameter order.
    DetailBaseFragment.onSelectedConfirm(selectedTags, unselectedTags, allTags, response, fragment, tagGroup, dialog, which);
  }
}
