/*
 * Callbacks through which the presenter hands the screen its labels and reports a finished log
 * download.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.ui.base.MvpView;

public interface AlarmPostLogDetailMvpView extends MvpView {
    void onFeatureView(LabelFeature labelFeature);

    void onLogDownloadFinish(String episodeId, String fileName, String toSavePath);
}
