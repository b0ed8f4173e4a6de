/*
 * Keeps a class-wide list of pending sensor warnings and the pre-episode settings they are created
 * with, and decides what happens when a sensor fires. processSensorWarning branches on whether the
 * app is in the foreground. In the background it only starts the accelerometer service's
 * background mode. In the foreground with a nonzero preEpisodeTime it opens the warning screen.
 * Otherwise it builds a sensor-action request, may open the find-me screen, restarts detection for
 * the matching cached item, drops that item and sends the request off the main thread. unregister
 * stops every cached countdown and empties the list.
 */
package ch.galvonix.insta.utils.loneworker;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.entity.WarningLWTemplateModel;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.findme.FindMeActivity;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WarningStack {

    public static final String TAG = "WarningStack";

    /**
     * Static, so it is shared by every caller of the class. addItem appends to it,
     * processSensorWarning removes at most one entry per call, and unregister clears it.
     */
    private static ArrayList<WarningLWTemplateModel> empCache = new ArrayList<>();

    private static WarningStack instance = null;
    /**
     * These three are static and set through static setters, so they can be set before any
     * instance exists.
     */
    private static int preEpisodeTime;
    private static int preEpisodeInterval;
    private static String sound;

    private Context mContext;

    DataManager mDataManager;

    private WarningStack(Context context) {
        mContext = context;
    }

    /**
     * Only the Context from the first call is kept, and the Context passed on any later call is
     * ignored.
     */
    public static synchronized WarningStack getInstance(Context context) {
        if (instance == null) {
            instance = new WarningStack(context);
        }

        return instance;
    }

    public static void setPreEpisodeInterval(int _preEpisodeInterval) {
        preEpisodeInterval = _preEpisodeInterval;
    }

    public static void setPreEpisodeTime(int _preEpisodeTime) {
        preEpisodeTime = _preEpisodeTime;
    }

    public static void setSound(String _sound) {
        sound = _sound;
    }

    public void addItem(LWTemplateItemModel _item) {
        // The current preEpisodeTime is passed into the new entry at the moment of adding, so a
        // later setPreEpisodeTime call does not reach entries already in the list.
        WarningLWTemplateModel warningLWTemplateModel = new WarningLWTemplateModel(preEpisodeTime, _item);
        empCache.add(warningLWTemplateModel);
    }

    public List<WarningLWTemplateModel> getEmpCache() {
        return empCache;
    }

    public int getPreEpisodeInterval() {
        return preEpisodeInterval;
    }

    public int getPreEpisodeTime() {
        return preEpisodeTime;
    }

    public String getSound() {
        return sound;
    }

    // sensor types: 3 = wifi, 1 = vertical, 2 = no moving, 8 = no action
    public void processSensorWarning(final int _type) {
        if (MvpApp.isApplicationInForeground()) {
            Timber.d("processSensorWarning - isApplicationInForeground");
            // A nonzero preEpisodeTime only opens the warning screen. No request is sent and the
            // list is left unchanged.
            if (preEpisodeTime != 0) {
                Timber.d("processSensorWarning - SensorWarningActivity");
                Intent startIntent = SensorWarningActivity.getStartIntent(mContext);
                mContext.startActivity(startIntent);
            } else {
                // Until setDataManager has been called, this branch does nothing at all.
                if(mDataManager != null) {
                    final LWSensorActionRequest request = new LWSensorActionRequest();
                    LWTemplateModel lwTemplateModel = mDataManager.getUserSettingPref().getTemplate();
                    boolean findMeShown = false;
                    if (lwTemplateModel != null) {
                        // Any _type other than 3, 1, 2 or 8 leaves the request type unset here. It
                        // is also left unset when the template is null, unless the cache loop
                        // below sets it.
                        if (_type == 3) {
                                request.setType("wifi");
                        } else if (_type == 1) {
                            request.setType("vertical");
                        } else if (_type == 2) {
                            request.setType("noMoving");
                        }else if (_type == 8) {
                            request.setType("noAction");
                        }
                        // only the first active item of type 4 is considered
                        for (LWTemplateItemModel item : lwTemplateModel.getItems()) {
                            if (item.getType() == 4 && item.getStatus() == 1) {
                                // When the first active type-4 item has no find-me tone, the break
                                // below still ends the loop and nothing else happens. When it has
                                // a tone, unregister empties empCache, so the search further down
                                // finds no entry.
                                if (item.getData() != null && !TextUtils.isEmpty(item.getData().getFindMeTone())) {
                                    AccelerometerService.stop(mContext);
                                    mDataManager.resumeLoneworker();
                                    WarningStack.getInstance(mContext).unregister();
                                    // The find-me screen opens, and findMeShown becomes true, only
                                    // when setFindMe returns true.
                                    if (((MvpApp) mContext.getApplicationContext()).setFindMe(true)) {
                                        Timber.e("processSensorWarning - FindMeActivity");
                                        Intent iFindMe = FindMeActivity.getStartIntent(mContext, item.getData().getFindMeTone());
                                        mContext.startActivity(iFindMe);
                                        findMeShown = true;
                                    }
                                }
                                break;
                            }
                        }
                    }

                    Timber.d("processSensorWarning empCache.size()");
                    // existIndex is declared outside the loop so that its final value shows
                    // whether a match was found. For a cache holding types [1, 3] and _type 3, the
                    // loop stops at 1 and 2 > 1 removes that entry. For _type 2 it ends at 2, and
                    // 2 > 2 removes nothing.
                    int existIndex = 0;
                    for (; existIndex < empCache.size(); existIndex++) {
                        // Only the first entry of the matching type is handled. Further entries of
                        // the same type stay for later calls.
                        if (empCache.get(existIndex).getLwTemplateItemModel().getType() == _type) {
                            WarningLWTemplateModel model = empCache.get(existIndex);
                            if (_type == 3) {
                                request.setType("wifi");
                                if(!findMeShown) {
                                    AccelerometerService.startWifiDetect(mContext, model.getLwTemplateItemModel());
                                }
                            } else if (_type == 1) {
                                request.setType("vertical");
                                if(!findMeShown) {
                                    AccelerometerService.startVerticalDetect(mContext, model.getLwTemplateItemModel());
                                }
                            } else if (_type == 2) {
                                request.setType("noMoving");
                                if(!findMeShown) {
                                    AccelerometerService.startNoMovingDetect(mContext, model.getLwTemplateItemModel());
                                }
                            }else if (_type == 8) {
                                request.setType("noAction");
                                if(!findMeShown) {
                                    AccelerometerService.startNoActionDetection(mContext, model.getLwTemplateItemModel());
                                }
                            }
                            break;
                        }
                    }
                    if (empCache.size() > existIndex) {
                        Timber.e("processSensorWarning empCache.remove");
                        empCache.remove(existIndex);
                    }
                    // The request is sent on a background thread, even when no type was set. Its
                    // response and any error are only logged.
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            mDataManager.putSensorAction(request)
                                    .subscribe(resp -> {
                                                AppLogger.d(TAG, resp);
                                            },
                                            t -> {
                                                AppLogger.e(TAG, t);
                                            });
                            return null;
                        }
                    }.execute();
                }
            }
        } else {
            Timber.d("processSensorWarning - startBackground");
            // In the background no request is sent and empCache is left unchanged.
            AccelerometerService.startBackground(mContext);
        }
    }

    public void setDataManager(DataManager _dataManager) {
        mDataManager = _dataManager;
    }

    /**
     * Each countdown is stopped before the list is cleared. Otherwise the countdowns would keep
     * running with no entry left to reach them.
     */
    public void unregister() {
        Timber.d("unregister");
        for (int i = 0; i < empCache.size(); i++) {
            empCache.get(i).stopCountDown();
        }
        empCache.clear();
    }
}
