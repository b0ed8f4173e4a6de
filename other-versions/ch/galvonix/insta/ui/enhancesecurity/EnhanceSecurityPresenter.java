/*
 * Passes every setting through DataManager, scoping each read or write to getCurrentUserId(), and
 * asks the attached view to navigate. It keeps no state of its own beyond what BasePresenter
 * provides. The two navigation methods call getMvpView() directly, so a view must be attached when
 * they run.
 */
package ch.galvonix.insta.ui.enhancesecurity;

import android.content.Context;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EnhanceSecurityPresenter<V extends EnhanceSecurityMvpView> extends BasePresenter<V> implements EnhanceSecurityMvpPresenter<V> {
    private static final String TAG = "EnhanceSecurityPresenter";

    @Inject
    public EnhanceSecurityPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void clearPinCode() {
        getDataManager().clearPinCode(getCurrentUserId());
    }

    @Override
    public String getPinCodeEnhanceSecurity() {
        return getDataManager().getPinCodeEnhanceSecurity(getCurrentUserId());
    }

    @Override
    public String getPinCodeEpisode() {
        return getDataManager().getPinCodeEpisode(getCurrentUserId());
    }

    @Override
    public boolean getTouchPermissionEnhanceSecurity() {
        return getDataManager().getTouchPermissionEnhanceSecurity(getCurrentUserId());
    }

    @Override
    public boolean getTouchPermissionEpisodeCode() {
        return getDataManager().getTouchPermissionEpisodeCode(getCurrentUserId());
    }

    @Override
    public void onNextClick(Context context) {
        // The context argument is not read. The presenter only tells the view to open the welcome
        // screen.
        getMvpView().openWelcomeActivity();
    }

    @Override
    public void onSaveFinishGuides() {
        // The first-guide flag is written for this user before navigation, so the main screen
        // opens only after the flag is set.
        getDataManager().setFirstGuideFlag(getCurrentUserId());
        getMvpView().openMainActivity();
    }

    @Override
    public void onTouchPermissionEnhanceSecurity(boolean obj) {
        // Stores the switch state for the current user, where obj is the new on/off value. The
        // episode variant below does the same for its own flag.
        getDataManager().setTouchPermissionEnhanceSecurity(getCurrentUserId(), obj);
    }

    @Override
    public void onTouchPermissionEpisodeCode(boolean obj) {
        getDataManager().setTouchPermissionEpisodeCode(getCurrentUserId(), obj);
    }
}
