/*
 * Declares what the post-log detail screen asks of its presenter: start-up, feature flags used to
 * hide tabs, and a log download in a chosen format.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

import android.content.Context;

import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface AlarmPostLogDetailMvpPresenter<V extends AlarmPostLogDetailMvpView> extends MvpPresenter<V> {
    void onViewInitialized();

    Feature getFeatureVisibility();

    void downloadLogFile(Context context, String episodeId, String s);
}
