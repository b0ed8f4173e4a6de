/*
 * Declares what the permission screen's presenter can do: load episodes, read notification and
 * battery-optimization settings, return the stored default permission, and route the user onward.
 */
package ch.galvonix.insta.app.ui.permission;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.Permission;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface PermissionMvpPresenter<V extends PermissionMvpView> extends MvpPresenter<V> {

    /**
     * Re-declared from MvpPresenter, which already has this method.
     */
    @Override
    void getEpisodes();

    boolean getStatusNotification(Context context);

    boolean isBatteryOptimizationsRequestRequired();

    Permission onGetDefaultPermission();

    void onNextClick(Context context);

    void onSaveFinishGuides();

    void setBatteryOptimizationsRequestRequired(boolean required);
}
