/*
 * The calls the fragment makes: reading the feature flags used to drop tabs, starting the flow
 * that yields tab labels, and downloading the log in a chosen format.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface AlarmPostLogDetailMvpPresenter<V extends AlarmPostLogDetailMvpView> extends MvpPresenter<V> {

    Feature getFeatureVisibility();

    void onViewInitialized();

    void downloadLogFile(Context context, String episodeId, String type);
}
