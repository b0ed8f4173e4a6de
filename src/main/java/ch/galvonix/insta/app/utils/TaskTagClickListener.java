package ch.galvonix.insta.app.utils;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskDetail;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Holds the dialog inputs given at construction. Each tag click opens the single-choice dialog
 * with the clicked tag's name. The arrays and list are kept by reference, so later changes by the
 * caller are seen at click time.
 */
public final class TaskTagClickListener implements TagGroup.OnTagClickListener {
    @Override
    public final void onTagClick(String name) {
        TaskUtils.showSingleChoiceDialog(this.context, this.itemTaskDetail, this.singleChoiceNames, this.singleChoiceValues, this.singleChoiceIdentifications, this.itemTask, this.children, this.fl, name);
    }

    public TaskTagClickListener(Context context, ItemTaskDetail itemTaskDetail, String[] singleChoiceNames, int[] singleChoiceValues, int[] singleChoiceIdentifications, ItemTask itemTask, List children, TagGroup fl) {
        this.context = context;
        this.itemTaskDetail = itemTaskDetail;
        this.singleChoiceNames = singleChoiceNames;
        this.singleChoiceValues = singleChoiceValues;
        this.singleChoiceIdentifications = singleChoiceIdentifications;
        this.itemTask = itemTask;
        this.children = children;
        this.fl = fl;
    }

    public final Context context;
    public final ItemTaskDetail itemTaskDetail;
    public final String[] singleChoiceNames;
    public final int[] singleChoiceValues;
    public final int[] singleChoiceIdentifications;
    public final ItemTask itemTask;
    public final List children;
    public final TagGroup fl;
}
