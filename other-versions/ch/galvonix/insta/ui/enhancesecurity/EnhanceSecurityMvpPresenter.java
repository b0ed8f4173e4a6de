/*
 * Contract for the security-settings presenter. It reads and writes per-user PIN codes and
 * touch-permission flags, and handles the next and finish actions for an EnhanceSecurityMvpView.
 */
package ch.galvonix.insta.ui.enhancesecurity;

import android.content.Context;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface EnhanceSecurityMvpPresenter<V extends EnhanceSecurityMvpView> extends MvpPresenter<V> {
    void clearPinCode();

    String getPinCodeEnhanceSecurity();

    String getPinCodeEpisode();

    boolean getTouchPermissionEnhanceSecurity();

    boolean getTouchPermissionEpisodeCode();

    void onNextClick(Context context);

    void onSaveFinishGuides();

    void onTouchPermissionEnhanceSecurity(boolean obj);

    void onTouchPermissionEpisodeCode(boolean obj);
}
