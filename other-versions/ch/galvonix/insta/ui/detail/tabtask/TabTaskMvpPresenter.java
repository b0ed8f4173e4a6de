/*
 * Presenter operations for the task tab: loading an episode's task form by id, and uploading a
 * file answer for an item with its MIME type.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.io.File;

public interface TabTaskMvpPresenter<V extends TabTaskMvpView> extends MvpPresenter<V> {

    void getEpisodeTask(String id);

    void uploadFile(File file, ItemTask itemTask, String type);

}
