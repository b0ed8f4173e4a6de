package ch.galvonix.insta.app.utils;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskDetail;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Holds the dialog inputs given at construction. Each tag click opens the multi-choice dialog with
 * the clicked tag's name. The arrays and the raw lists are kept by reference, so the caller's
 * later changes are visible when the dialog opens.
 */
public final class TaskBoolTagClickListener implements TagGroup.OnTagClickListener {
    @Override
    public final void onTagClick(String name) {
        TaskUtils.showMultiChoiceDialog(this.context, this.itemTaskDetail, this.multiChoiceNames, this.multiChoiceValues, this.firstList, this.secondList, this.thirdList, this.task, this.fl, name);
    }

    public TaskBoolTagClickListener(Context context, ItemTaskDetail itemTaskDetail, String[] multiChoiceNames, boolean[] multiChoiceValues, List firstList, List secondList, List thirdList, ItemTask task, TagGroup fl) {
        this.context = context;
        this.itemTaskDetail = itemTaskDetail;
        this.multiChoiceNames = multiChoiceNames;
        this.multiChoiceValues = multiChoiceValues;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.task = task;
        this.fl = fl;
    }

    public final Context context;
    public final ItemTaskDetail itemTaskDetail;
    public final String[] multiChoiceNames;
    public final boolean[] multiChoiceValues;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final ItemTask task;
    public final TagGroup fl;
}
