/*
 * Contract for the permission screen's presenter. It covers what happens after the next click,
 * reading the stored permission and the notification status, finishing the guide, and a stored
 * battery-optimization flag.
 */
package ch.galvonix.insta.ui.permission;

import android.content.Context;

import ch.galvonix.insta.data.network.model.entity.Permission;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface PermissionMvpPresenter<V extends PermissionMvpView> extends MvpPresenter<V> {

    void onNextClick(Context context);

    Permission onGetDefaultPermission();

    boolean getStatusNotification(Context context);

    void onSaveFinishGuides();

    @Override
    void getEpisodes();

    boolean isBatteryOptimizationsRequestRequired();

    void setBatteryOptimizationsRequestRequired(boolean isBatteryOptimizationsRequestRequired);

}
