/*
 * Shows sensor warnings with a looping alarm at full music volume and lets the user remove or
 * prolong them. setUp runs on every resume and new intent: it stops the audio service, starts the
 * sound, fills the list from the WarningStack cache and subscribes to bus events that refresh the
 * list or prolong the first warning. Prolonging either drops the warning and restarts its
 * detection, or, when the presenter requires a test for types 1 to 3, pauses its countdown and
 * waits for a result on bus subjects 62 and 63. The screen finishes once that shared cache is
 * found empty.
 */
package ch.galvonix.insta.ui.sensorwarning;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.entity.WarningLWTemplateModel;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.service.AudioService;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;
import ch.galvonix.insta.ui.findme.FindMeActivity;
import ch.galvonix.insta.utils.LoneWorkerUtils;
import ch.galvonix.insta.utils.loneworker.WarningStack;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the view for the injected presenter and receives row removals from
 * SensorWarningAdapter through onItemRemove.
 */
public class SensorWarningActivity extends BaseActivity implements SensorWarningMvpView, SensorWarningAdapter.OnRemoveItemListener {

    public static final String TAG = "SensorWarningActivity";

    @BindView(R.id.activity_sensor_warning_header)
    IGUnAuthorizedHeaderView mHeader;

    @BindView(R.id.activity_sensor_warning_rvWarning)
    RecyclerView rvWarning;

    @BindView(R.id.activity_sensor_warning_btnCancelPreAlarm)
    IGButton btnCancelPreAlarm;

    /**
     * Kept across sendLoneWorkerSuccess calls so that a second success while the dialog is showing
     * does not open another one.
     */
    private Dialog dialogFireAlarm;

    /**
     * Non-null only while the alarm loops. It is created in playSound, then released and cleared
     * in stopSound.
     */
    MediaPlayer mMediaPlayer;

    /**
     * Rebuilt by every setUp call. onPause and the bus callbacks use it, so they rely on setUp
     * having run first.
     */
    SensorWarningAdapter sensorWarningAdapter;

    /**
     * Filled by injection in onCreate, and only when the application component exists.
     */
    @Inject
    SensorWarningMvpPresenter<SensorWarningMvpView> mPresenter;

    /**
     * Call this method when you want to navigate to this screen
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SensorWarningActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_warning);
        Timber.d("onCreate");
        ApplicationComponent component = getApplicationComponent();
        // Without an application component, nothing is injected or bound, and mPresenter and the
        // bound views stay null.
        if (component != null) {
            component.inject(this);
            // Binding must come after setContentView, because the views are looked up in the
            // inflated layout. The unbinder is handed to the base class.
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the looping player so the alarm does not outlive the screen.
        stopSound();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each resume, so the sound, the list and the subscriptions are rebuilt every time
        // the screen comes back to the front.
        setUp();
        initLocalization();
    }

    @Override
    protected void initLocalization() {
        setTitleActionBar(Language.getText(Language.getText(TextIds.WARNING.toString())));
        btnCancelPreAlarm.setText(Language.getText(Language.getText(TextIds.CANCEL_PRE_ALARM.toString())));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never leaves this screen; it only hides the keyboard.
        hideKeyboard();
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty or null title leaves the header's current title in place.
        if (!TextUtils.isEmpty(title)) {
            mHeader.setTitle(title);
        }
    }

    @Override
    protected void setUp() {
        Timber.d("setUp");

        // Stops the shared audio service before this screen starts its own alarm sound.
        AudioService.stop();


        playSound();

        final LinearLayoutManager manager = new LinearLayoutManager(rvWarning.getContext());
        rvWarning.setLayoutManager(manager);
        Drawable dividerDrawable = ContextCompat.getDrawable(rvWarning.getContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvWarning.getContext(), DividerItemDecoration.VERTICAL);

        // If the drawable is missing, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }

        // The adapter starts from the WarningStack cache list as it is at this moment.
        sensorWarningAdapter = new SensorWarningAdapter(WarningStack.getInstance(getBaseContext()).getEmpCache());
        sensorWarningAdapter.setOnRemoveItemListener(this);
        rvWarning.setAdapter(sensorWarningAdapter);

        // Any LWTemplateItemModel on subject 61 reloads the list from the cache; other payloads
        // are ignored.
        RxBus.subscribe(61, this, o -> {
            if (o instanceof LWTemplateItemModel) {
                sensorWarningAdapter.setList(WarningStack.getInstance(getBaseContext()).getEmpCache());
                sensorWarningAdapter.notifyDataSetChanged();
            }
        });

        // Drops any earlier subject-83 subscription first, because setUp runs again on every
        // resume and every new intent.
        RxBus.unregister(83);
        // A subject-83 event prolongs the first warning, just like tapping the cancel button.
        RxBus.subscribe(83, this, o -> {
            Timber.d("subscribe - SUBJECT_FINISH_PRE_ALARM_WHEN_PRESS_PHYSICAL");
            prolongDetection(0);
        });

        // Checked last, so an empty cache closes the screen right after it has been set up.
        finishActivityWhenNoWarning();
    }

    private void finishActivityWhenNoWarning() {
        Timber.d("finishActivityWhenNoWarning");

        // Reads the WarningStack cache rather than the adapter's items, so the decision follows
        // the shared cache.
        if (WarningStack.getInstance(getBaseContext()).getEmpCache().isEmpty()) {
            Timber.d("finishActivityWhenNoWarning - finish()");
            finish();
        }
    }

    private void playSound() {

        // Stops any earlier player first, so repeated setUp calls never leave two loops playing.
        stopSound();

        final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Raises the music stream to its maximum with flags 0, so no volume UI is shown. The
        // player below plays on that stream.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        mMediaPlayer = MediaPlayer.create(this, R.raw.count);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Loops until stopSound runs, which happens in onPause, in onDestroy or at the next
        // playSound.
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        stopSound();

        // findViewHolderForLayoutPosition returns null when row 0 is not laid out, and the
        // instanceof check skips that case too.
        if (sensorWarningAdapter.getItemCount() > 0) {
            RecyclerView.ViewHolder viewHolder = rvWarning.findViewHolderForLayoutPosition(0);
            if (viewHolder instanceof SensorWarningAdapter.WaringSensorTopViewHolder) {
                ((SensorWarningAdapter.WaringSensorTopViewHolder) viewHolder).clear();
            }
        }
    }

    @OnClick(R.id.activity_sensor_warning_btnCancelPreAlarm)
    void onCancelPreAlarmClick(View v) {
        // Always prolongs the warning at position 0, the head of the cache.
        prolongDetection(0);
    }

    private void stopSound() {
        // Does nothing when no player exists, so it can run from both onPause and onDestroy.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Cleared so that the next call does not touch a released player.
            mMediaPlayer = null;
        }
    }

    @Override
    public void onItemRemove(int position) {

        // Removals are ignored once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        Timber.e("onItemRemove isFinishing " + isFinishing());
        Timber.e("onItemRemove isDestroyed " + isDestroyed());

        // Positions outside the adapter's items are ignored.
        if (sensorWarningAdapter != null && sensorWarningAdapter.getItems().size() > position) {
            WarningLWTemplateModel warningLWTemplateModel = (WarningLWTemplateModel) sensorWarningAdapter.getItems().get(position);

            // Sensor types: 3 wifi, 2 no moving, 1 vertical, 8 no action
            LWSensorActionRequest lwSensorActionRequest = new LWSensorActionRequest();
            // Maps the template type to the request's type string; for example, type 2 becomes
            // noMoving. Any other type leaves the request type unset.
            if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 3) {
                lwSensorActionRequest.setType("wifi");
            } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 2) {
                lwSensorActionRequest.setType("noMoving");
            } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 1) {
                lwSensorActionRequest.setType("vertical");
            } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 8) {
                lwSensorActionRequest.setType("noAction");
            }

            // The request is sent for every in-range row, whatever its type.
            mPresenter.sendLoneWorkerInfo(position, lwSensorActionRequest);

            // Detection restarts for the same template only when the presenter reports no find-me.
            // Types other than 1, 2, 3 and 8 restart nothing.
            if (!mPresenter.hasFindMe(this)) {
                if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 3) {
                    AccelerometerService.startWifiDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 2) {
                    AccelerometerService.startNoMovingDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 1) {
                    AccelerometerService.startVerticalDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 8) {
                    AccelerometerService.startNoActionDetection(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                }
            }

            // Removes the row by object rather than by index. The contains check skips the refresh
            // when the item is already gone.
            if (sensorWarningAdapter.getItems().contains(warningLWTemplateModel)) {
                sensorWarningAdapter.getItems().remove(warningLWTemplateModel);
                sensorWarningAdapter.notifyDataSetChanged();
            }

            // Closes the screen when the WarningStack cache has no warnings left.
            finishActivityWhenNoWarning();
        }
    }

    @Override
    public void sendLoneWorkerSuccess() {

        // A new dialog is built only when none exists or the previous one is no longer showing.
        if (dialogFireAlarm == null || !dialogFireAlarm.isShowing()) {
            LayoutInflater inflater = getLayoutInflater();
            View viewDialogContent = inflater.inflate(R.layout.layout_sensor_fire_alarm, null);

            // Uses a full-screen light theme without an action bar.
            dialogFireAlarm = new Dialog(SensorWarningActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            dialogFireAlarm.setContentView(viewDialogContent);

            IGTextView tvTestResult = viewDialogContent.findViewById(R.id.layout_sensor_tvTestResult);
            LinearLayout llTestResult = viewDialogContent.findViewById(R.id.layout_sensor_llTestResult);
            IGTextView tvTapToExit = viewDialogContent.findViewById(R.id.layout_sensor_tvTapToExit);

            // Body and footer from the presenter win when they are non-empty. Otherwise a
            // localized default fills each text separately, so a body with an empty footer still
            // shows the default footer.
            if (mPresenter.getEpisodePostActivation() != null) {
                if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getBody())) {
                    tvTestResult.setText(mPresenter.getEpisodePostActivation().getBody());
                } else {
                    tvTestResult.setText(Language.getText(TextIds.EVENT_START_SUCCESS.toString()));
                }

                if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getFooter())) {
                    tvTapToExit.setText(mPresenter.getEpisodePostActivation().getFooter());
                }else {
                    tvTapToExit.setText(Language.getText(TextIds.TAP_ANYWHERE.toString()));
                }
            } else {
                tvTestResult.setText(Language.getText(TextIds.EVENT_START_SUCCESS.toString()));
                tvTapToExit.setText(Language.getText(TextIds.TAP_ANYWHERE.toString()));
            }

            // The dialog is not shown while the activity is finishing. Tapping the result area
            // cancels it.
            if (!isFinishing()) {
                dialogFireAlarm.show();
                llTestResult.setOnClickListener(v -> dialogFireAlarm.cancel());
            }
        }
    }

    @Override
    public void gotoFindMe(String type) {
        Timber.d("gotoFindMe");
        // Unregisters the warning stack and stops the accelerometer service. Then the presenter
        // resumes the lone-worker state, and FindMeActivity opens with the given type.
        WarningStack.getInstance(getBaseContext()).unregister();
        AccelerometerService.stop(getBaseContext());
        mPresenter.resumeLoneworker();

        Intent intent = FindMeActivity.getStartIntent(getApplicationContext(), type);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Timber.d("onNewIntent");

        // A new intent rebuilds the screen the same way onResume does.
        setUp();
        initLocalization();

        super.onNewIntent(intent);
    }


    private void prolongDetection(int position) {
        Timber.d("prolongDetection");

        // A position past the end of the cache does nothing here, but the empty-cache check at the
        // end still runs.
        if (WarningStack.getInstance(getBaseContext()).getEmpCache().size() > position) {
            WarningLWTemplateModel warningLWTemplateModel = (WarningLWTemplateModel) WarningStack.getInstance(SensorWarningActivity.this).getEmpCache().get(position);
            // Header colour and font are read once and passed to the sensor test screen.
            final String headerBackgroundColor = mPresenter.getColorHeader();
            final String appHeaderFont = mPresenter.getAppHeaderFont();
            // Sensor types: 3 wifi, 2 no moving, 1 vertical, 8 no action;
            // bus subjects: 62 sensor active, 63 sensor test cancel
            if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 3) {

                // When a test is required, the countdown pauses and the warning stays in the cache
                // until a result arrives on subject 62 or a cancel on subject 63.
                if (mPresenter.checkTestRequired(3)) {

                    warningLWTemplateModel.stopCountDown();

                    // A true result removes the warning from the cache and restarts wifi
                    // detection; false resumes the countdown. In both cases the subscription is
                    // dropped, so only one result is handled.
                    RxBus.subscribe(62, this, o -> {
                        Timber.d("prolongDetection - WIFI - SUBJECT_SENSOR_ACTIVE");

                        if (o instanceof Boolean) {
                            final boolean isActive = (Boolean) o;
                            if (Boolean.TRUE.equals(isActive)) {
                                warningLWTemplateModel.stopCountDown();
                                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(warningLWTemplateModel);
                                AccelerometerService.startWifiDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                            } else {
                                warningLWTemplateModel.startCountDown();
                            }
                        }

                        RxBus.unregister(62);
                        sensorWarningAdapter.notifyDataSetChanged();
                        finishActivityWhenNoWarning();
                    });

                    // A cancel resumes the countdown only when the payload is a Boolean; the
                    // subscription is then dropped.
                    RxBus.subscribe(63, this, o -> {
                        Timber.d("prolongDetection - SUBJECT_SENSOR_TEST_CANCEL");
                        if (o instanceof Boolean) {
                            warningLWTemplateModel.startCountDown();
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        RxBus.unregister(63);
                    });
                    // Starts the wifi test only after both subscriptions exist.
                    LoneWorkerUtils.sensorWIFI(this, warningLWTemplateModel.getLwTemplateItemModel(), headerBackgroundColor, appHeaderFont);

                } else {
                    // Without a test, the warning is removed by index, its countdown stops and
                    // wifi detection restarts right away. Example: a cache of [wifi, vertical]
                    // with position 0 leaves [vertical], so the screen stays open.
                    WarningStack.getInstance(getBaseContext()).getEmpCache().remove(position);
                    warningLWTemplateModel.stopCountDown();
                    sensorWarningAdapter.notifyDataSetChanged();
                    AccelerometerService.startWifiDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                }

            } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 2) {
                // Same flow as the wifi branch, applied to no-moving detection.
                if (mPresenter.checkTestRequired(2)) {

                    warningLWTemplateModel.stopCountDown();

                    RxBus.subscribe(62, this, o -> {
                        Timber.d("prolongDetection - NO_MOVING - SUBJECT_SENSOR_ACTIVE");
                        if (o instanceof Boolean) {
                            final boolean isActive = (Boolean) o;
                            if (Boolean.TRUE.equals(isActive)) {
                                warningLWTemplateModel.stopCountDown();
                                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(warningLWTemplateModel);
                                AccelerometerService.startNoMovingDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                            } else {
                                warningLWTemplateModel.startCountDown();
                            }
                        }

                        sensorWarningAdapter.notifyDataSetChanged();
                        finishActivityWhenNoWarning();
                        RxBus.unregister(62);
                    });

                    RxBus.subscribe(63, this, o -> {
                        Timber.d("prolongDetection - SUBJECT_SENSOR_TEST_CANCEL");
                        if (o instanceof Boolean) {
                            warningLWTemplateModel.startCountDown();
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        RxBus.unregister(63);
                    });

                    LoneWorkerUtils.sensorMovement(this, warningLWTemplateModel.getLwTemplateItemModel(), headerBackgroundColor, appHeaderFont);
                } else {
                    WarningStack.getInstance(getBaseContext()).getEmpCache().remove(position);
                    warningLWTemplateModel.stopCountDown();
                    sensorWarningAdapter.notifyDataSetChanged();
                    AccelerometerService.startNoMovingDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                }


            } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 1) {
                // Same flow again, applied to vertical detection.
                if (mPresenter.checkTestRequired(1)) {

                    warningLWTemplateModel.stopCountDown();

                    RxBus.subscribe(62, this, o -> {
                        Timber.d("prolongDetection - VERTICAL - SUBJECT_SENSOR_ACTIVE");
                        if (o instanceof Boolean) {
                            final boolean isActive = (Boolean) o;
                            if (Boolean.TRUE.equals(isActive)) {
                                warningLWTemplateModel.stopCountDown();
                                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(warningLWTemplateModel);
                                AccelerometerService.startVerticalDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                            } else {
                                warningLWTemplateModel.startCountDown();
                            }
                        }

                        sensorWarningAdapter.notifyDataSetChanged();
                        finishActivityWhenNoWarning();
                        RxBus.unregister(62);
                    });

                    RxBus.subscribe(63, this, o -> {

                        if (o instanceof Boolean) {
                            warningLWTemplateModel.startCountDown();
                        }
                        sensorWarningAdapter.notifyDataSetChanged();
                        RxBus.unregister(63);
                    });

                    LoneWorkerUtils.sensorVertical(this, warningLWTemplateModel.getLwTemplateItemModel(), headerBackgroundColor, appHeaderFont);
                } else {
                    WarningStack.getInstance(getBaseContext()).getEmpCache().remove(position);
                    warningLWTemplateModel.stopCountDown();
                    sensorWarningAdapter.notifyDataSetChanged();
                    AccelerometerService.startVerticalDetect(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
                }

            } else if (warningLWTemplateModel.getLwTemplateItemModel().getType() == 8) {
                // Type 8 never asks for a test. The warning is removed and no-action detection
                // restarts at once.
                WarningStack.getInstance(getBaseContext()).getEmpCache().remove(position);
                warningLWTemplateModel.stopCountDown();
                sensorWarningAdapter.notifyDataSetChanged();
                AccelerometerService.startNoActionDetection(getBaseContext(), warningLWTemplateModel.getLwTemplateItemModel());
            }
        }

        // Runs on every path. While a test is pending the warning stays in the cache, so the
        // screen stays open until the result arrives.
        finishActivityWhenNoWarning();
    }
}
