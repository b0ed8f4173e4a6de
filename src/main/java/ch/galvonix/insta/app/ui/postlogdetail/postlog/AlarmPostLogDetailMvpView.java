/*
 * The callbacks the presenter invokes: one builds the tabs from label text, and one signals that a
 * downloaded log file is ready to share.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface AlarmPostLogDetailMvpView extends MvpView {
    void onFeatureView(LabelFeature labelFeature);

    void onLogDownloadFinish(String episodeId, String fileName, String path);
}
