/*
 * Turns a dialog button click into a call to the static DetailBaseFragment.onTreeOneConfirm. It
 * passes on the selected, unselected and full tag lists, the response, the fragment and the tag
 * group stored at construction. The lists are shared references, so their current contents reach
 * the handler.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base;

import android.content.DialogInterface;

import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public final class AssetTagsDialogListener implements DialogInterface.OnClickListener {
  public final List selectedTags;

  public final List unselectedTags;

  public final List allTags;

  public final WPTaskComponentResponse response;

  public final DetailBaseFragment fragment;

  public final TagGroup tagGroup;

  public AssetTagsDialogListener(List selectedTags,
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
    // The dialog and button index are appended unchanged after the stored values, in the order
    // onTreeOneConfirm expects.
    DetailBaseFragment.onTreeOneConfirm(selectedTags, unselectedTags, allTags, response, fragment, tagGroup, dialog, which);
  }
}
