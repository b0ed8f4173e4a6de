/*
 * Fetches the user's disarm setting from the server and sends a chosen disarm window back to it,
 * keeping the locally stored UserSetting in step with both. Each request runs on the io scheduler,
 * is observed on the ui scheduler and is added to the shared CompositeDisposable. showLoading is
 * matched by hideLoading on both success and error. The view receives the fetched events through
 * updateArmDisarmUser and learns of a saved change through updateStatus.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.UpdateArmDisarmUserRequest;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ArmDisarmUserPresenter<V extends ArmDisarmUserMvpView> extends BasePresenter<V> implements
        ArmDisarmUserMvpPresenter<V> {

  @Inject
  public ArmDisarmUserPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }
  @Override
  public void onViewPrepared() {
    getMvpView().showLoading();

    getCompositeDisposable().add(
            getDataManager().getUserSetting()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((setting) -> {
                                // Only the three disarm values are copied into the stored setting.
                                // Its other fields keep their local values, and the merged object
                                // is written back.
                                UserSetting userSetting = getDataManager().getUserSettingPref();
                                userSetting.setFinishDisarmAt(setting.getFinishDisarmAt());
                                userSetting.setStartDisarmAt(setting.getStartDisarmAt());
                                userSetting.setDisarmMaxHours(setting.getDisarmMaxHours());
                                getDataManager().setUserSetting(userSetting);

                                // The event list reaches the view before hideLoading, so the list
                                // is already in place when the loading indicator goes away.
                                getMvpView().updateArmDisarmUser(setting.getEvent());
                                getMvpView().hideLoading();
                              }
                    , e -> {
                      // Errors that arrive after the view has detached are dropped, so no view
                      // method runs without a view.
                      if (!isViewAttached()) {
                        return;
                      }

                      getMvpView().hideLoading();
                      // Only ANError failures go to handleApiError. Any other error just ends the
                      // loading state.
                      if (e instanceof ANError) {
                        handleApiError((ANError) e);
                      }
                    }));
  }

  @Override
  public void updateArmDisArmUsers(@NonNull List<Event> events, @NonNull long from, @NonNull long util) {
    getMvpView().showLoading();
    UpdateArmDisarmUserRequest request = new UpdateArmDisarmUserRequest();
    List<String> disarmUserIds = new ArrayList<>();
    // Collects, as strings, the ids of events whose disarm flag is set. An empty events list, or
    // one with no flagged events, sends an empty id list.
    for(Event event : events) {
      if(event.getDisarmStatus()) {
        disarmUserIds.add(""+event.getId());
      }
    }
    request.setDisarmEventId(disarmUserIds);
    // from and util are in milliseconds, but the request takes whole seconds. Integer division
    // truncates, so 90500 ms becomes 90 s.
    request.setStartDisarmAt(from/1000);
    request.setFinishDisarmAt(util/1000);
    getCompositeDisposable().add(
            getDataManager().sendSettingArmDisArmUser(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((rs) -> {
                      getMvpView().hideLoading();
                      // The current start and finish are stored at full millisecond precision. The
                      // UserSetting written below gets the same truncated seconds strings that
                      // were sent in the request.
                      getDataManager().setCurrentStartDisarmAt(new Date(from));
                      getDataManager().setCurrentFinishDisarmAt(new Date(util));
                      getMvpView().updateStatus();
                      UserSetting userSetting = getDataManager().getUserSettingPref();
                      userSetting.setStartDisarmAt(String.valueOf(from/1000));
                      userSetting.setFinishDisarmAt(String.valueOf(util/1000));
                      getDataManager().setUserSetting(userSetting);
                    }, e -> {
                      if (!isViewAttached()) {
                        return;
                      }

                      getMvpView().hideLoading();
                      if (e instanceof ANError) {
                        handleApiError((ANError) e);
                      }
                    }));
  }
}
