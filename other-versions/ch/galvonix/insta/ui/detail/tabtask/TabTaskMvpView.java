/*
 * Callbacks the task tab view receives: a task list with optional chip names, and a signal that an
 * upload finished.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface TabTaskMvpView extends MvpView {
    void updateTaskView(List<Task> taskList, List<String> chips);
    void uploadFinish();
}
