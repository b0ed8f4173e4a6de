/*
 * Loads an episode's detail, live log and activator location through the data manager and hands
 * the results to the attached view. Each request runs on the io scheduler, delivers on the ui
 * scheduler, and is added to the shared composite disposable, so disposing that container cancels
 * pending calls. The live-log path also filters users by reaction and rebuilds a per-group map,
 * held in groupCentricList, that feeds the group-centric list. A flag allows only one live-log
 * request in flight at a time.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.EventDetailRequest;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabPostLogDetailPresenter<T extends TabPostLogDetailMvpView> extends BasePresenter<T>
        implements TabPostLogDetailMvpPresenter<T> {
    /**
     * Cleared and refilled by GroupCentricUtils on each successful live-log response, so it holds
     * only the groups from the latest response.
     */
    private final HashMap<Integer, GroupCentricModel> groupCentricList = new HashMap<>();
    /**
     * True while a live-log request is pending. It is set before the call and reset on both
     * success and error, so overlapping calls are dropped rather than queued.
     */
    private boolean isGetPostLiveLog = false;

    @Inject
    public TabPostLogDetailPresenter(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog originalLiveLog, int filterReaction) {
        if (originalLiveLog == null) {
            return null;
        }

        AlarmDetailLiveLog alarmDetailLiveLog = new AlarmDetailLiveLog();
        alarmDetailLiveLog.setEpisodeId(originalLiveLog.getEpisodeId());
        alarmDetailLiveLog.setConfirmed(originalLiveLog.getConfirmed());
        alarmDetailLiveLog.setEquipments(originalLiveLog.getEquipments());
        alarmDetailLiveLog.setSkipped(originalLiveLog.getSkipped());
        alarmDetailLiveLog.setWorking(originalLiveLog.getWorking());
        alarmDetailLiveLog.setToConfirm(originalLiveLog.getToConfirm());

        List<LiveLogUser> filteredList = new ArrayList<>();
        for (LiveLogUser actualLiveLogUser: originalLiveLog.getUsers()) {
            if (actualLiveLogUser.getReaction() == filterReaction) {
                filteredList.add(actualLiveLogUser);
            }
        }

        alarmDetailLiveLog.setUsers(filteredList);

        return alarmDetailLiveLog;
    }

    @Override
    public GroupCentricModel filterUsersForGroupUsersDialog(GroupCentricModel originalLiveLog, int filterReaction) {
        if (originalLiveLog == null) {
            return null;
        }

        GroupCentricModel alarmDetailLiveLog = new GroupCentricModel();
        alarmDetailLiveLog.groupID = originalLiveLog.groupID;
        alarmDetailLiveLog.groupName = originalLiveLog.groupName;

        alarmDetailLiveLog.users = new HashMap<>();
        for (LiveLogUser actualLiveLogUser: originalLiveLog.users.values()) {
            if (actualLiveLogUser.getReaction() == filterReaction) {
                alarmDetailLiveLog.users.put(actualLiveLogUser.getId(), actualLiveLogUser);
            }
        }

        return alarmDetailLiveLog;
    }


    @Override
    public void getLocationLog(String episodeId) {
        Timber.d("getLocationLog");
        // Loading is hidden on both success and error. On success with no activator, nothing
        // updates but loading still ends.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getActivatorLocationApiCall(new EventDetailRequest(episodeId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(alarmDetail -> {
                    if (alarmDetail != null &&
                            alarmDetail.getActivator() != null) {
                        getMvpView().updateLocationLogView(alarmDetail.getActivator().getActivatorLocation());
                    }

                    getMvpView().hideLoading();
                }, throwable -> {
                    // Skips all view calls when the view has detached before the error arrives.
                    if (!isViewAttached()) {
                        return;
                    }

                    // A location failure is reported through the same error callback as a failed
                    // detail load.
                    getMvpView().updateLogDetailError();
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public Menu getMenuVisibility() {
        return getDataManager().getMenuVisibility();
    }

    @Override
    public void getPostLiveLog(String episodeId, int filterReaction, boolean isRefresh) {
        // delete multi ask get log
        if (isGetPostLiveLog) {
            return;
        }

        Timber.d("getPostLiveLog");
        isGetPostLiveLog = true;
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getAlarmDetailLiveLogApiCall(new EventDetailRequest(episodeId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        alarmDetailLiveLog -> {
                            // A filterReaction of -1 means no filter, and the raw log is shown.
                            // Otherwise the unfiltered log is handed to the view first, then the
                            // filtered copy is shown; isRefresh goes to the view as its second
                            // argument.
                            if (filterReaction != -1) {
                                getMvpView().saveInitialLogs(alarmDetailLiveLog);
                                getMvpView().updateDetailLogList(filterUsers(alarmDetailLiveLog, filterReaction), isRefresh);
                            } else {
                                getMvpView().updateDetailLogList(alarmDetailLiveLog, isRefresh);
                            }

                            // The group map is rebuilt from the unfiltered response whatever
                            // filterReaction is.
                            groupCentricList.clear();
                            GroupCentricUtils.getInfoForGroupCentric(alarmDetailLiveLog, groupCentricList);

                            GroupCentricListModel groupCentricListModel = new GroupCentricListModel();
                            groupCentricListModel.groupList = new ArrayList<>();
                            // Groups come out in HashMap iteration order, not in response order.
                            groupCentricListModel.groupList.addAll(groupCentricList.values());
                            getMvpView().updateGroupCentricLog(groupCentricListModel);

                            getMvpView().hideLoading();
                            // The flag is cleared last, after every view update for this response.
                            isGetPostLiveLog = false;
                        },
                        throwable -> {
                            // Reset before the attachment check, so an error arriving after detach
                            // still frees the flag for later requests.
                            isGetPostLiveLog = false;
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));
    }

    @Override
    public void onViewInitialized() {
        // The title is resolved by string resource through the localization helper and passed to
        // the view.
        String title = L.Companion.get(R.string.feature_identifed);
        getMvpView().onFeatureView(title);
    }

    @Override
    public void onViewPrepared(String episodeId) {
        Timber.d("onViewPrepared");
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getAlarmDetailApiCall(new EventDetailRequest(episodeId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(alarmDetail -> {
                    // A null detail is treated like a failure; loading is hidden in either case.
                    if (alarmDetail != null) {
                        getMvpView().updateLogDetail(alarmDetail);
                    } else {
                        getMvpView().updateLogDetailError();
                    }

                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().updateLogDetailError();
                    getMvpView().hideLoading();
                    // Errors that are not ANError only update the view and hide loading; they get
                    // no further handling.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
