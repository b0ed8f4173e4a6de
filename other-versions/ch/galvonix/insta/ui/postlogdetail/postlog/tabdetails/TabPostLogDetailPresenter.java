/*
 * Loads a post log episode's detail, live log and activator location through DataManager and
 * pushes the results to the attached view. Each request subscribes on the io scheduler, delivers
 * on the ui scheduler and is added to the CompositeDisposable from BasePresenter. Each shows
 * loading first and hides it on success, or on failure when the view is still attached.
 * getPostLiveLog can narrow the displayed users to one reaction through filterUsers and rebuilds
 * the group centric map from every response. ANError failures are passed to handleApiError.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.EventDetailRequest;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabPostLogDetailPresenter<V extends TabPostLogDetailMvpView> extends BasePresenter<V> implements TabPostLogDetailMvpPresenter<V> {

    /**
     * Group models filled by GroupCentricUtils from the latest live log; it is cleared before each
     * refill, so groups from an earlier response do not linger.
     */
    private final HashMap<Integer, GroupCentricModel> groupCentricList = new HashMap<>();
    /**
     * True while a live log request is pending; both callbacks of that request reset it.
     */
    private boolean isGetPostLiveLog = false;

    @Inject
    public TabPostLogDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog logDetail, int filterReaction) {
        if (null == logDetail) {
            return null;
        }

        AlarmDetailLiveLog copy = new AlarmDetailLiveLog();
        copy.setEpisodeId(logDetail.getEpisodeId());
        copy.setConfirmed(logDetail.getConfirmed());
        copy.setEquipments(logDetail.getEquipments());
        copy.setSkipped(logDetail.getSkipped());
        copy.setWorking(logDetail.getWorking());
        copy.setToConfirm(logDetail.getToConfirm());

        List<LiveLogUser> filteredUsers = new ArrayList<>();
        for (LiveLogUser liveLogUser : logDetail.getUsers()) {
            if (liveLogUser.getReaction() == filterReaction) {
                filteredUsers.add(liveLogUser);
            }
        }
        copy.setUsers(filteredUsers);

        return copy;
    }

    @Override
    public GroupCentricModel filterUsersForBottomSheet(GroupCentricModel inpModel, int filterReaction) {
        if (null == inpModel) {
            return null;
        }

        GroupCentricModel copy = new GroupCentricModel();
        copy.groupID = inpModel.groupID;
        copy.groupName = inpModel.groupName;
        copy.users = new HashMap<>();

        for (LiveLogUser liveLogUser : inpModel.users.values()) {
            if (liveLogUser.getReaction() == filterReaction) {
                copy.users.put(liveLogUser.getId(), liveLogUser);
            }
        }

        return copy;
    }

    @Override
    public void getLocationLog(String eventID) {
        Timber.d("getLocationLog");
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getActivatorLocationApiCall(new EventDetailRequest(eventID))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(activatorLocationResponse -> {

                            // With no response or no activator, nothing is pushed to the view and
                            // only loading is hidden.
                            if (null != activatorLocationResponse && null != activatorLocationResponse.getActivator()) {
                                getMvpView().updateLocationLogView(activatorLocationResponse.getActivator().getActivatorLocation());
                            }

                            getMvpView().hideLoading();
                        }, throwable -> {

                            // A failure that arrives after the view has detached is ignored, so no
                            // view calls are made.
                            if (!isViewAttached()) {
                                return;
                            }

                            // A location failure is reported through the same error callback as a
                            // detail failure.
                            getMvpView().updateLogDetailError();
                            getMvpView().hideLoading();

                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        })
        );
    }

    @Override
    public Menu getMenuVisibility() {
        return getDataManager().getMenuVisibility();
    }

    @Override
    public void getPostLiveLog(String eventID, int filterUsersReaction, boolean byRefresh) {
        // A call made while one is pending is dropped, not queued, so its reaction filter and
        // byRefresh value are lost.
        if (isGetPostLiveLog) return; // to prevent multiple calls
        Timber.d("getPostLiveLog");
        isGetPostLiveLog = true;
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getAlarmDetailLiveLogApiCall(new EventDetailRequest(eventID))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(logDetail -> {

                            if (filterUsersReaction != -1) { // -1 means no reaction filter
                                // The view first receives the full response so it keeps the
                                // unfiltered set, and then it displays the filtered copy.
                                getMvpView().saveInitialLogs(logDetail);
                                getMvpView().updateDetailLogList(filterUsers(logDetail, filterUsersReaction), byRefresh);
                            } else {
                                getMvpView().updateDetailLogList(logDetail, byRefresh);
                            }

                            // The group centric map is built from the unfiltered response,
                            // whatever reaction filter was requested.
                            groupCentricList.clear();
                            GroupCentricUtils.getInfoForGroupCentric(logDetail, groupCentricList); // Append extra info for group centric

                            GroupCentricListModel groupCentricListModel = new GroupCentricListModel(); // set it for recyclerview
                            groupCentricListModel.groupList = new ArrayList<>();
                            // The list copies the map's values, so its order follows HashMap
                            // iteration, not the order of the log.
                            groupCentricListModel.groupList.addAll(groupCentricList.values());
                            getMvpView().updateGroupCentricLog(groupCentricListModel);

                            getMvpView().hideLoading();
                            isGetPostLiveLog = false;
                        }, throwable -> {
                            // Reset before the attached check, so a failure while detached still
                            // allows later live log calls.
                            isGetPostLiveLog = false;
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        })
        );
    }

    @Override
    public void onViewInitialized() {

        // Custom text message for the post log
        String str = Language.getText(TextIds.EPISODE_MESSAGE.toString());
        getMvpView().onFeatureView(str);

    }

    @Override
    public void onViewPrepared(String eventID) {
        Timber.d("onViewPrepared");
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getAlarmDetailApiCall(new EventDetailRequest(eventID))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(activeAlarmDetailResponse -> {
                            // A null response is shown as a detail error, the same way a failed
                            // request is.
                            if (activeAlarmDetailResponse != null) {
                                getMvpView().updateLogDetail(activeAlarmDetailResponse);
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

                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }

                        })
        );
    }
}
