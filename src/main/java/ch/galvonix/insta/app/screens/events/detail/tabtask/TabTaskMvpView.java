/*
 * Callbacks the task tab presenter drives: one renders tasks with optional special values, one
 * signals a finished upload.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface TabTaskMvpView extends MvpView {
    void updateTaskView(List<Task> taskList, List<String> specialListValue);

    void uploadFinish();
}
