/*
 * Loads, shows and caches the details of an alarm episode or an event for a detail tab, and
 * fetches its live log and activator location. Each request goes through the data manager on the
 * io scheduler, delivers its result on the ui scheduler, and is added to the shared composite
 * disposable. Cached details are stored as JSON written by a Gson that keeps only @Expose fields,
 * and they are read back with the same setting. A successful live-log fetch also rebuilds
 * groupCentricList into a per-group model for the view. The isGetPostLiveLog flag keeps live-log
 * requests from overlapping.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails;

import android.text.TextUtils;
import android.util.Log;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.Episode;
import ch.galvonix.insta.app.data.db.model.Event;
import ch.galvonix.insta.app.data.network.model.EventDetailRequest;
import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarmDetail;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.EventDetail;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricListModel;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.GroupCentricUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabDetailsPresenter<V extends TabDetailsMvpView> extends BasePresenter<V>
        implements TabDetailsMvpPresenter<V> {

    public static final String TAG = "TabDetailsPresenter";
    /**
     * True while a live-log request is in flight. getAlarmDetailLiveLog returns at once while it
     * is set, and both its success and error callbacks clear it.
     */
    private boolean isGetPostLiveLog = false;

    @Inject
    public TabDetailsPresenter(DataManager mDataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(mDataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewInitialized(boolean isActivator) {
        // Non-activators get the event description from the label feature when one is present,
        // else the localized default; activators always get the fixed activator text.
        if (!isActivator) {
            String eventNext = L.Companion.get(R.string.event_details_text);
            // TextUtils.isEmpty covers both a null and an empty description, so either one keeps
            // the localized default.
            if (getDataManager().getLabelFeature() != null && !TextUtils.isEmpty(getDataManager().getLabelFeature().getEventDescriptions())) {
                eventNext = getDataManager().getLabelFeature().getEventDescriptions();
            }
            getMvpView().onFeatureView(eventNext);
        }
        else{
            getMvpView().onFeatureView(L.Companion.get(R.string.activator_details_text));
        }
    }

    @Override
    public void onGetAlarmDetailAPI(String episodeId) {
        // Loading is shown before subscribing; both callbacks hide it, except when the error path
        // finds the view detached.
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getAlarmDetailApiCall(new EventDetailRequest(episodeId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            // A non-null response feeds both the live-log view and the detail
                            // view; a null one shows the detail error state instead.
                            if (response != null) {
                                getMvpView().updateLiveLogView(response);
                                getMvpView().updateDetailViewAPI(response);
                            } else {
                                getMvpView().updateDetailError();
                            }
                            getMvpView().hideLoading();
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().updateDetailError();
                            getMvpView().hideLoading();

                            // Only ANError is passed to handleApiError; any other throwable ends
                            // with the error state and no further handling.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));

    }

    @Override
    public void onGetEventDetailAPI(String eventId) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getEventDetailApiCall(new EventDetailRequest(eventId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Unlike the alarm variant, the success path here also returns early when the
                    // view is detached.
                    if (!isViewAttached()) {
                        return;
                    }
                    if (response != null) {
                        getMvpView().updateLiveLogView(response);
                        getMvpView().updateDetailViewAPI(response);
                    } else {
                        getMvpView().updateDetailError();
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().updateDetailError();
                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onGetAlarmDetailCache(String episodeId) {
        // The @Expose-only setting matches the one used when saving, so the stored JSON reads back
        // with the same fields it was written with.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(
                getDataManager().getEpisodeById(episodeId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(episode -> {
                            // Only the live-log view is updated from the cache; the detail view is
                            // left unchanged. When no stored episode comes back, only the loading
                            // indicator is hidden.
                            if (episode != null) {
                                ActiveAlarmDetail activeAlarmDetail = gson.fromJson(episode.getJsonObject(), ActiveAlarmDetail.class);
                                getMvpView().updateLiveLogView(activeAlarmDetail);
                            }
                            getMvpView().hideLoading();
                        }, throwable -> {
                            // The error is logged before the attachment check, so it is recorded
                            // even when the view is already gone.
                            Timber.e(throwable);
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                        }));
    }

    @Override
    public void onGetEventDetailCache(String eventId) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(
                getDataManager().getEventById(eventId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(event -> {
                            if (event != null) {
                                EventDetail eventDetail = gson.fromJson(event.getJsonObject(), EventDetail.class);
                                getMvpView().updateLiveLogView(eventDetail);
                            }
                            getMvpView().hideLoading();
                        }, throwable -> {
                            Timber.e(throwable);
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                        }));
    }

    @Override
    public void saveAlarmForCache(ActiveAlarmDetail episodeDetail) {
        // Serializes only @Expose fields and stores the JSON in an Episode keyed by the detail's
        // own id, which is the id onGetAlarmDetailCache later looks up.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(
                getDataManager().saveEpisode(new Episode(episodeDetail.getId(), gson.toJson(episodeDetail)))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(aBoolean -> {
                            // Boolean.TRUE.equals counts a null result as a failure; the outcome
                            // is only logged and nothing is reported to the view.
                            if (Boolean.TRUE.equals(aBoolean)) {
                                Log.d(TAG, "Cache success");
                            } else {
                                Log.d(TAG, "Cache fail");
                            }
                        }));
    }

    @Override
    public void saveEventForCache(EventDetail eventDetail) {
        // Same scheme as the alarm cache, but the JSON is wrapped in an Event keyed by the event
        // detail's id.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        getCompositeDisposable().add(
                getDataManager().saveEvent(new Event(eventDetail.getId(), gson.toJson(eventDetail)))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(aBoolean -> {
                            if (Boolean.TRUE.equals(aBoolean)) {
                                Log.d(TAG, "Cache success");
                            } else {
                                Log.d(TAG, "Cache fail");
                            }
                        }));
    }

    @Override
    public void getAlarmDetailLiveLog(String episodeId, int userState, boolean isActivator) {

        // A second call while a request is pending is dropped, not queued, so its arguments are
        // ignored.
        if (this.isGetPostLiveLog) {
            return;
        }
        Timber.d("getAlarmDetailLiveLog");
        this.isGetPostLiveLog = true;
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getAlarmDetailLiveLogApiCall(new EventDetailRequest(episodeId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            // A userState of -1 shows every user. Any other value first hands the
                            // full response to saveInitialLogs, then shows only users whose
                            // reaction equals it; for example, 2 keeps just the users with
                            // reaction 2.
                            if (userState != -1) {
                                getMvpView().saveInitialLogs(response);
                                getMvpView().updateLiveLogView(filterUsers(response, userState), isActivator);
                            } else {
                                getMvpView().updateLiveLogView(response, isActivator);
                            }
                            // Cleared before refilling so that groups from an earlier response do
                            // not carry over into this one.
                            this.groupCentricList.clear();
                            GroupCentricUtils.getInfoForGroupCentric(response, this.groupCentricList);
                            Timber.d("groupCentricList " + this.groupCentricList.values());
                            GroupCentricListModel model = new GroupCentricListModel();
                            List<GroupCentricModel> list = new ArrayList<>();
                            // The values are copied into a new list so the model does not depend
                            // on the map, which the next fetch clears.
                            list.addAll(this.groupCentricList.values());
                            model.groupList = list;
                            getMvpView().updateGroupCentricLog(model);
                            getMvpView().hideLoading();
                            this.isGetPostLiveLog = false;
                        }, throwable -> {
                            // The flag is reset before the attachment check, so a detached view
                            // can't leave later live-log calls blocked.
                            this.isGetPostLiveLog = false;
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
    public void getAlarmDetailLocationLog(String episodeId) {

        Timber.d("getAlarmDetailLocationLog");
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getActivatorLocationApiCall(new EventDetailRequest(episodeId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            // Instructions and location are updated only when both the response
                            // and its activator are non-null; otherwise only the loading indicator
                            // is hidden.
                            if (response != null && response.getActivator() != null) {
                                getMvpView().updateInstructions(response);
                                getMvpView().updateLocationLogView(response.getActivator().getActivatorLocation());
                            }
                            getMvpView().hideLoading();
                        }, throwable -> {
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
    public AlarmDetailLiveLog filterUsers(AlarmDetailLiveLog response, int userAction) {
        if (response == null) {
            return null;
        }
        AlarmDetailLiveLog alarmDetailLiveLog = new AlarmDetailLiveLog();
        alarmDetailLiveLog.setEpisodeId(response.getEpisodeId());
        alarmDetailLiveLog.setConfirmed(response.getConfirmed());
        alarmDetailLiveLog.setEquipments(response.getEquipments());
        alarmDetailLiveLog.setSkipped(response.getSkipped());
        alarmDetailLiveLog.setWorking(response.getWorking());
        alarmDetailLiveLog.setToConfirm(response.getToConfirm());
        List<LiveLogUser> users = new ArrayList<>();
        for (LiveLogUser user : response.getUsers()) {
            if (user.getReaction() == userAction) {
                users.add(user);
            }
        }
        alarmDetailLiveLog.setUsers(users);
        return alarmDetailLiveLog;
    }

    @Override
    public GroupCentricModel filterUsersForGroupUsersDialog(GroupCentricModel groupCentricModel, int userAction) {
        if (groupCentricModel == null) {
            return null;
        }
        GroupCentricModel model = new GroupCentricModel();
        model.groupID = groupCentricModel.groupID;
        model.groupName = groupCentricModel.groupName;
        model.users = new HashMap<>();
        for (LiveLogUser user : groupCentricModel.users.values()) {
            if (user.getReaction() == userAction) {
                model.users.put(user.getId(), user);
            }
        }
        return model;
    }

    @Override
    public Menu getMenuVisibility() {
        return getDataManager().getMenuVisibility();
    }

    /**
     * Per-group live-log entries from the most recent successful live-log fetch; it is written
     * only in that fetch's ui-thread callback.
     */
    private final HashMap<Integer, GroupCentricModel> groupCentricList = new HashMap<>();

}
