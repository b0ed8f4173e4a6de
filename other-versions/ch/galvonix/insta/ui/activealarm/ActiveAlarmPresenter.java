/*
 * Loads the active alarm list for an MVP view, sorts it in a chosen order and keeps a local copy
 * for offline display. onViewPrepared fetches the list from the API on the io scheduler and
 * returns it on the ui scheduler. It stores the list in the episode cache through
 * saveEpisodeOnDataBaseForCache, then hands the sorted list to the view. onViewPreparedCache
 * rebuilds alarms from the cached episodes' JSON and sends them through orderBy, so both paths
 * share orderList. Every subscription is added to the CompositeDisposable passed to the base
 * presenter.
 */
package ch.galvonix.insta.ui.activealarm;

import android.util.Log;

import ch.galvonix.insta.common.OrderEpisode;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.Episode;
import ch.galvonix.insta.data.network.model.entity.ActiveAlarm;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ActiveAlarmPresenter<V extends ActiveAlarmMvpView> extends BasePresenter<V> implements ActiveAlarmMvpPresenter<V> {

    public static final String TAG = "ActiveAlarmPresenter";

    @Inject
    public ActiveAlarmPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Sorts the given list in place and returns that same list, so the caller's list is changed
     * too. The type code is matched against OrderEpisode values, and any other code leaves the
     * order unchanged. Collections.sort is stable, so alarms that compare equal keep their
     * incoming order.
     */
    private List<ActiveAlarm> orderList(int typeOrder, List<ActiveAlarm> list) {

        // Ascending by creation value. An alarm with no value compares lower than one that has a
        // value, so values 30, null, 10 become null, 10, 30.
        if (typeOrder == OrderEpisode.OLDEST_ALARM_FIRST.value()) {
            Collections.sort(list, (o1, o2) -> {
                if (o1.getCreatedAt() != null && o2.getCreatedAt() != null)
                    return Integer.valueOf(o1.getCreatedAt()).compareTo(Integer.valueOf(o2.getCreatedAt()));
                else {
                    if (o1.getCreatedAt() != null)
                        return 1;
                    else
                        return o2.getCreatedAt() != null ? -1 : 0;
                }
            });
        } else if (typeOrder == OrderEpisode.LAST_ALARM_FIRST.value()) {
            // Descending, with the null rule flipped: missing values go last, so 30, null, 10
            // becomes 30, 10, null.
            Collections.sort(list, (o1, o2) -> {
                if (o1.getCreatedAt() != null && o2.getCreatedAt() != null)
                    return Integer.valueOf(o2.getCreatedAt()).compareTo(Integer.valueOf(o1.getCreatedAt()));
                else {
                    if (o2.getCreatedAt() != null)
                        return 1;
                    else
                        return o1.getCreatedAt() != null ? -1 : 0;
                }
            });

        } else if (typeOrder == OrderEpisode.A_Z.value()) {

            // Case-insensitive name order with unnamed alarms at the front; Z_A below reverses
            // both, putting unnamed alarms at the end.
            Collections.sort(list, (o1, o2) -> {
                if (o1.getName() != null && o2.getName() != null)
                    return o1.getName().compareToIgnoreCase(o2.getName());
                else {
                    if (o1.getName() != null)
                        return 1;
                    else
                        return o2.getName() != null ? -1 : 0;
                }
            });

        } else if (typeOrder == OrderEpisode.Z_A.value()) {

            Collections.sort(list, (o1, o2) -> {
                if (o1.getName() != null && o2.getName() != null)
                    return o2.getName().compareToIgnoreCase(o1.getName());
                else {
                    if (o2.getName() != null)
                        return 1;
                    else
                        return o1.getName() != null ? -1 : 0;
                }
            });
        }

        return list;
    }

    @Override
    public String getEpisodeDeactivationImage() {
        return getDataManager().getEpisodeDeactivationImage();
    }

    @Override
    public String getEpisodeDeactivationMessage() {
        return getDataManager().getEpisodeDeactivationMessage();
    }

    /**
     * fromUser only decides whether a loading indicator is shown, but both outcomes hide it
     * anyway.
     */
    @Override
    public void onViewPrepared(int typeOrderAlarmListBy, boolean fromUser) {

        if (fromUser)
            getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().getActiveAlarmListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(activeAlarmList -> {
                            // The response can arrive after the view has detached, and returning
                            // here keeps calls off a view that is gone.
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            // Only a real response is cached. A null body becomes an empty list,
                            // so the view still gets a list and viewPrepared still fires.
                            if (activeAlarmList != null) {
                                // The cache call converts every alarm into an episode before it
                                // returns, so the in-place sort below does not change what is
                                // being saved.
                                saveEpisodeOnDataBaseForCache(activeAlarmList);
                            } else
                                activeAlarmList = new ArrayList<>();

                            getMvpView().updateActiveAlarmList(
                                    orderList(typeOrderAlarmListBy, activeAlarmList)
                            );
                            getMvpView().viewPrepared();

                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            // Only ANError failures reach handleApiError; any other error just
                            // stops the loading indicator.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;

                                handleApiError(anError);
                            }
                        }
                ));
    }

    @Override
    public void onViewPreparedCache(int type) {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation().create();

        getCompositeDisposable().add(getDataManager().getAllEpisodes()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(

                        listCacheCon -> {
                            getMvpView().hideLoading();
                            if (!listCacheCon.isEmpty()) {

                                List<ActiveAlarm> list = new ArrayList<>();
                                for (Episode episodeObject : listCacheCon) {
                                    ActiveAlarm concierge = gson.fromJson(episodeObject.getJsonObject(), ActiveAlarm.class);
                                    list.add(concierge);
                                }
                                orderBy(type, list);
                            }
                        },
                        throwable -> Log.e(TAG, "Cache read failed", throwable)
                ));
    }

    /**
     * The list is neither sorted nor sent when getMvpView returns null.
     */
    @Override
    public void orderBy(int type, List<ActiveAlarm> list) {

        if (getMvpView() != null)
            getMvpView().updateActiveAlarmList(orderList(type, list));

    }

    /**
     * Converts each alarm and stores the whole batch in one saveEpisodeList call off the main
     * thread. The outcome is only logged and the view is never told. A false result, a null result
     * and an error each count as a failed write.
     */
    @Override
    public void saveEpisodeOnDataBaseForCache(List<ActiveAlarm> list) {

        List<Episode> listCacheActive = new ArrayList<>();
        for (ActiveAlarm activeAlarm : list) {
            listCacheActive.add(Episode.covertToEntity(activeAlarm));
        }

        getCompositeDisposable().add(getDataManager().saveEpisodeList(listCacheActive)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(

                        s -> {
                            // Boolean.TRUE.equals treats a null result as failure instead of
                            // throwing while unboxing.
                            if (Boolean.TRUE.equals(s)) {
                                Log.d(TAG, "Cache success");
                            } else {
                                Log.d(TAG, "Cache fail");
                            }

                        },
                        throwable -> Log.e(TAG, "Cache fail", throwable)));


    }
}
