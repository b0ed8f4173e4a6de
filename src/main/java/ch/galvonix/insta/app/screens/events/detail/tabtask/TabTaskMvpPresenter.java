package ch.galvonix.insta.app.screens.events.detail.tabtask;

import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.io.File;

public interface TabTaskMvpPresenter<V extends TabTaskMvpView> extends MvpPresenter<V> {
    void getEpisodeTask(String episodeId);

    /**
     * The upload result is stored in itemTask's value, and type becomes the result's type.
     */
    void uploadFile(File file, ItemTask itemTask, String type);
}
