/*
 * Routes a TagGroup tag tap to the static DetailBaseFragment.showSingleDialog. It hands over the
 * fragment, the response, the tag text, id and color arrays, the tag list and the tag group
 * captured at construction, followed by the tapped tag's text.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base;

import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public final class AssetTagClickListener implements TagGroup.OnTagClickListener {
  public final DetailBaseFragment fragment;

  public final WPTaskComponentResponse response;

  public final String[] tags;

  public final int[] tagIds;

  public final int[] tagColors;

  public final List tagList;

  public final TagGroup tagGroup;

  public AssetTagClickListener(DetailBaseFragment fragment,
      WPTaskComponentResponse response,
      String[] tags,
      int[] tagIds,
      int[] tagColors,
      List tagList,
      TagGroup tagGroup) {
    this.fragment = fragment;
    this.response = response;
    this.tags = tags;
    this.tagIds = tagIds;
    this.tagColors = tagColors;
    this.tagList = tagList;
    this.tagGroup = tagGroup;
  }

  @Override
  public void onTagClick(String tag) {
    // The arrays and list are kept by reference, not copied, so changes made to them after
    // construction are what the dialog receives.
    DetailBaseFragment.showSingleDialog(fragment, response, tags, tagIds, tagColors, tagList, tagGroup, tag);
  }
}
