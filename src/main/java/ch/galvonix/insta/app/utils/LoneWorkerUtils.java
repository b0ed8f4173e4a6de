/*
 * Static helpers for lone-worker protection. They pick the find-me item out of a user's template
 * and show three test dialogs: no movement, vertical then horizontal, and WiFi. They also pause or
 * resume protection and start the detections that a template enables. Each test dialog inflates
 * the same layout and waits until the user taps start. It then either waits for an Integer result
 * on an RxBus subject registered against the activity or, for WiFi, checks at once. It writes
 * tested and result flags into the item's data and publishes pass or fail on
 * SUBJECT_SENSOR_ACTIVE. resumeProtection goes through startLoneWorker, which sends each enabled
 * template item to an AccelerometerService start method.
 */
package ch.galvonix.insta.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;
import ch.galvonix.insta.domain.common.api.AppConstants;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds only static methods; the private constructor means instances exist only if created from
 * inside the class or by reflection.
 */
public final class LoneWorkerUtils {

    /**
     * Assigned by LoneWorkerUtils_MembersInjector.injectDataManager. The static methods below take
     * their DataManager as a parameter and do not read this field.
     */
    @Inject
    DataManager dataManager;

    /**
     * Private so that callers use the static methods rather than creating instances.
     */
    private LoneWorkerUtils() {

    }

    /**
     * Returns null when the template is null, when no item is FIND_ME with status 1, or when the
     * first such item has no data or an empty find-me tone. userSetting itself must be non-null.
     */
    @Nullable
    public static LWTemplateItemModel getFindMeTemplateModel(UserSetting userSetting) {
        LWTemplateItemModel lwTemplateItemModel = null;
        LWTemplateModel template = userSetting.getTemplate();
        if(template != null) {
            // Get the first enabled findMe item from the template; it is only returned if it has a tone
            for (LWTemplateItemModel item : template.getItems()) {
                if (item.getType() == LWType.FIND_ME &&
                        item.getStatus() == 1) {
                    if (item.getData() != null &&
                            !TextUtils.isEmpty(item.getData().getFindMeTone())) {
                        lwTemplateItemModel = item;
                    }
                    // The loop stops at the first enabled FIND_ME item whether or not it has a
                    // tone. For example, items [FIND_ME status 1 with no tone, FIND_ME status 1
                    // with a tone] give null, because the second item is never reached.
                    break;
                }
            }
        }
        return lwTemplateItemModel;
    }

    /**
     * Public entry point that passes every argument unchanged to noMovingTestStep. tvStart is the
     * view that gets hidden once the test begins.
     */
    public static void startNoMovingTest(final LWTemplateItemModel lwTemplateItemModel, final IGTextView tvStart, final IGTextView tvContent, final Activity activity, final DataManager dataManager, final RelativeLayout progressLayout, final LinearLayout resultLayout, final LinearLayout resultIconLayout, final View container, final IGTextView tvStatus, final IGImageView resultIcon, Dialog dialog, final View ivResultPassFailIndicator) {
        LoneWorkerUtils.noMovingTestStep(lwTemplateItemModel, tvStart, tvContent, activity, dataManager, progressLayout, resultLayout, resultIconLayout, container, tvStatus, resultIcon, dialog, ivResultPassFailIndicator);
    }

    /**
     * Does nothing when the item or its data is null. Otherwise it subscribes to
     * SUBJECT_SENSOR_MOVING_TEST before calling AccelerometerService.startNoMovingTest, so the
     * listener is already in place when the test reports.
     */
    private static void noMovingTestStep(final  LWTemplateItemModel lwTemplateItemModel, final IGTextView tvStart, final IGTextView tvContent, final Activity activity, final DataManager dataManager, final RelativeLayout progressLayout, final LinearLayout resultLayout, final LinearLayout resultIconLayout, final View container, final IGTextView tvStatus, final IGImageView resultIcon, Dialog dialog, final View ivResultPassFailIndicator) {
        if (lwTemplateItemModel != null && lwTemplateItemModel.getData() != null) {
            tvStart.setVisibility(View.GONE);
            tvContent.setText(L.Companion.get(R.string.sensor_test_content));

            // Wait for the result of the no-moving test
            RxBus.subscribe(RxBus.SUBJECT_SENSOR_MOVING_TEST, activity, obj -> {
                // Runs for every event on this subject, before the payload type is checked.
                AccelerometerService.stopSensorTest(activity, dataManager);
                // A non-Integer payload still stops the sensor test and unregisters the activity,
                // but it leaves the dialog showing the progress view with no result.
                if (obj instanceof Integer) {
                    int keyResult = (Integer) obj;
                    progressLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                    // Result becomes 1 only for KEY_SENSOR_PASSED. Any other key, including
                    // KEY_SENSOR_NOT_SUPPORT, stores 0, and tested is set to 1 in both cases.
                    lwTemplateItemModel.getData().setResult(keyResult == AppConstants.KEY_SENSOR_PASSED ? 1 : 0);
                    lwTemplateItemModel.getData().setTested(1);
                    String strMessage;
                    if (keyResult == AppConstants.KEY_SENSOR_PASSED) {
                        resultIconLayout.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.green2));
                        tvStatus.setText(L.Companion.get(R.string.test_passed));
                        resultIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sensor_successful));
                    } else {
                        strMessage = L.Companion.get(R.string.test_failed);
                        // Only KEY_SENSOR_NOT_SUPPORT adds the hint line; any other failing key
                        // shows just the test_failed text.
                        if (keyResult == AppConstants.KEY_SENSOR_NOT_SUPPORT) {
                            strMessage = strMessage + "\n" + L.Companion.get(R.string.no_movement_test_failed_hint);
                        }
                        resultIconLayout.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.red));
                        tvStatus.setText(strMessage);
                        resultIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sensor_fail));
                    }

                    // Publishes pass or fail as a boolean on SUBJECT_SENSOR_ACTIVE, the same subject the
                    // vertical and WiFi tests use.
                    RxBus.publish(RxBus.SUBJECT_SENSOR_ACTIVE, keyResult == AppConstants.KEY_SENSOR_PASSED);
                    // The result area gets its close-on-tap listener only once a result has been
                    // shown.
                    resultIconLayout.setOnClickListener(v -> dialog.cancel());
                }
                // RxBus.unregister for the activity is called after any event on this subject,
                // whether or not the payload was an Integer.
                RxBus.unregister(activity);
            });
            AccelerometerService.startNoMovingTest(activity, lwTemplateItemModel);
        }
    }

    /**
     * Order: toast, stop the accelerometer service, start it again with
     * startAccelerometerServiceLive, unregister the warning stack, then publish the pause details
     * on SUBJECT_LONEWORKER_WAS_PAUSED.
     */
    public static void pauseProtection(Context context, final LoneworkerPauseDetails pauseDetails) {
        // The toast text comes from the localization lookup L rather than directly from Android
        // resources.
        Toast.makeText(context, L.Companion.get(R.string.lw_paused), Toast.LENGTH_SHORT).show();
        AccelerometerService.stop(context);
        AccelerometerService.startAccelerometerServiceLive(context);
        WarningStack.getInstance(context).unregister();
        // Subscribers to SUBJECT_LONEWORKER_WAS_PAUSED receive the same pauseDetails object that
        // was passed in, and it is published last, after the service restart and the warning stack
        // unregister.
        RxBus.publish(RxBus.SUBJECT_LONEWORKER_WAS_PAUSED, pauseDetails);
    }

    /**
     * Acts only when both the lone-worker permission and flag are 1; otherwise it only logs. In
     * that case a null template starts nothing.
     */
    public static void resumeProtection(final Context context, final UserSetting userSetting) {
        Timber.d("resumeProtection");
        // Both values must equal 1. For example, permission 1 with flag 0 takes this empty branch,
        // so neither detection nor battery monitoring is started.
        if (userSetting.getPermissionLoneWorker() != 1 || userSetting.getFlagLoneWorker() != 1) {
        } else {
            Timber.d("resumeProtection - inside if");
            LWTemplateModel lwTemplateModel = userSetting.getTemplate();
            LoneWorkerUtils.startLoneWorker(context, lwTemplateModel);
            // Each link of the chain is null-checked before getNotify() is compared. The null
            // check on getNotify() keeps a null boxed value from being unboxed by == 1. Battery
            // monitoring starts only when notify is exactly 1, so null or 0 skips it.
            if (lwTemplateModel != null && lwTemplateModel.getSettings() != null && userSetting.getTemplate().getSettings().getBatterySettings() != null && userSetting.getTemplate().getSettings().getBatterySettings().getNotify() != null && userSetting.getTemplate().getSettings().getBatterySettings().getNotify() == 1) {
                Timber.d("resumeProtection - startBatteryMonitoring");
                AccelerometerService.startBatteryMonitoring(context);
            }
        }
    }

    /**
     * Builds and shows the no-movement test dialog. Nothing reaches the sensor until the positive
     * button is tapped, which hands off to startNoMovingTest. The same layout is used by
     * sensorVertical and sensorWIFI.
     */
    public static void sensorMovement(final Activity activity, final LWTemplateItemModel findmeTemplateModel, final String instaClr, final String titleClr, final DataManager dataManager) {

        Timber.d("sensorMovement");
        // Inflated without a parent because the view becomes the dialog's whole content.
        final View contentView = activity.getLayoutInflater().inflate(R.layout.layout_sensor_test, null);

        // Uses a light device-default theme with no action bar for the dialog.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(contentView);

        final RelativeLayout container = contentView.findViewById(R.id.container_iric_dialog);
        final IGTextView tvCancel = contentView.findViewById(R.id.tv_cancel_iric);
        final IGTextView tvTitle = contentView.findViewById(R.id.tv_title_iric);
        final IGTextView tvContent = contentView.findViewById(R.id.tv_content_iric);
        final IGTextView btnPositive = contentView.findViewById(R.id.btn_positive_iric);
        final IGTextView btnNegative = contentView.findViewById(R.id.btn_negative_iric);
        // Makes the instruction text scrollable when it is longer than the text view.
        tvContent.setMovementMethod(new ScrollingMovementMethod());


        final LinearLayout resultIconLayout = contentView.findViewById(R.id.result_icon_layout);
        final RelativeLayout progressLayout = contentView.findViewById(R.id.progress_layout);
        final IGImageView resultIcon = contentView.findViewById(R.id.result_icon);
        final LinearLayout resultLayout = contentView.findViewById(R.id.result_layout);


        final IGTextView tvStatus = contentView.findViewById(R.id.tv_status_iric);
        final IGTextView tvTap = contentView.findViewById(R.id.tv_tap);

        // Only the positive button is used in this dialog.
        btnNegative.setVisibility(View.GONE);

        tvCancel.setText(L.Companion.get(R.string.cancel));
        tvTitle.setText(L.Companion.get(R.string.no_movement_test_title));
        tvContent.setText(L.Companion.get(R.string.no_movement_test_content));
        btnPositive.setText(L.Companion.get(R.string.start_no_movement_test));
        tvTap.setText(L.Companion.get(R.string.tap_to_exit));


        // A non-empty noMoving instruction from the template replaces the default no-movement
        // text; a null model or empty instruction keeps the default.
        if (findmeTemplateModel != null) {
            if (findmeTemplateModel.getInstructions() != null && !TextUtils.isEmpty(findmeTemplateModel.getInstructions().getNoMoving())) {
                tvContent.setText(findmeTemplateModel.getInstructions().getNoMoving());
            }
        }
        // Null or empty colour strings are skipped. A non-empty string that Color.parseColor
        // cannot parse throws IllegalArgumentException.
        if (!TextUtils.isEmpty(instaClr)) {
            container.setBackgroundColor(Color.parseColor(instaClr));
        }
        if (!TextUtils.isEmpty(titleClr)) {
            tvTitle.setTextColor(Color.parseColor(titleClr));
        }
        // Cancel sequence: close, publish true on SUBJECT_SENSOR_TEST_CANCEL, unregister, stop the sensor test.
        // The back-key handler repeats it, so both exits must be kept in sync.
        tvCancel.setOnClickListener(v -> {
            dialog.cancel();
            RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true);
            RxBus.unregister(activity);
            AccelerometerService.stopSensorTest(activity, dataManager);
        });
        dialog.show();
        // btnPositive is passed as tvStart, so the start button hides itself when tapped, and the
        // tapped view v is passed as the last argument.
        btnPositive.setOnClickListener(v -> startNoMovingTest(findmeTemplateModel, btnPositive, tvContent, activity, dataManager, progressLayout, resultLayout, resultIconLayout, contentView, tvStatus, resultIcon, dialog, v));

        // Returning true for the back key consumes it after running the cancel sequence; every
        // other key returns false and keeps the dialog's default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog1.cancel();
                RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true);
                RxBus.unregister(activity);
                AccelerometerService.stopSensorTest(activity, dataManager);
                return true;
            }
            return false;
        });
    }


    /**
     * Runs a two-stage test. A vertical result of KEY_SENSOR_PASSED leads to a horizontal stage
     * whose result is final, and any other vertical result ends the test as failed. The back-key
     * handler is only installed after start is tapped; before that the back key uses the dialog's
     * default handling and nothing is published.
     */
    public static void sensorVertical(final Activity activity, final LWTemplateItemModel lwTemplateItemModel, final String instaClr, final String titleClr, final DataManager dataManager) {

        Timber.d("sensorVertical - dialog.show()");
        final View contentView = activity.getLayoutInflater().inflate(R.layout.layout_sensor_test, null);

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(contentView);

        final RelativeLayout container = contentView.findViewById(R.id.container_iric_dialog);
        final IGTextView tvCancel = contentView.findViewById(R.id.tv_cancel_iric);
        final IGTextView tvTitle = contentView.findViewById(R.id.tv_title_iric);
        final IGTextView tvContent = contentView.findViewById(R.id.tv_content_iric);
        final IGTextView btnPositive = contentView.findViewById(R.id.btn_positive_iric);
        final IGTextView btnNegative = contentView.findViewById(R.id.btn_negative_iric);
        btnNegative.setVisibility(View.GONE);
        tvContent.setMovementMethod(new ScrollingMovementMethod());

        final LinearLayout resultIconLayout = contentView.findViewById(R.id.result_icon_layout);
        final RelativeLayout progressLayout = contentView.findViewById(R.id.progress_layout);
        final IGImageView resultIcon = contentView.findViewById(R.id.result_icon);
        final LinearLayout resultLayout = contentView.findViewById(R.id.result_layout);


        final IGTextView tvStatus = contentView.findViewById(R.id.tv_status_iric);
        final IGTextView tvTap = contentView.findViewById(R.id.tv_tap);


        tvCancel.setText(L.Companion.get(R.string.cancel));
        tvTitle.setText(L.Companion.get(R.string.vertical_test_title));
        tvContent.setText(L.Companion.get(R.string.vertical_test_content));
        btnPositive.setText(L.Companion.get(R.string.start_vertical_test));
        tvTap.setText(L.Companion.get(R.string.tap_to_exit));


        if (!TextUtils.isEmpty(instaClr)) {
            container.setBackgroundColor(Color.parseColor(instaClr));
        }
        if (!TextUtils.isEmpty(titleClr)) {
            tvTitle.setTextColor(Color.parseColor(titleClr));
        }
        tvCancel.setOnClickListener(v -> {
            Timber.d("sensorVertical - tvCancel.setOnClickListener");
            dialog.cancel();
            RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true);
            RxBus.unregister(activity);
            AccelerometerService.stopSensorTest(activity, dataManager);
        });
        dialog.show();
        btnPositive.setOnClickListener(v -> {
            // With a null item or null data, the tap does nothing and the start button stays
            // visible.
            if (lwTemplateItemModel != null && lwTemplateItemModel.getData() != null) {
                Timber.d("sensorVertical - btnPositive.setOnClickListener");

                btnPositive.setVisibility(View.GONE);
                if (lwTemplateItemModel.getInstructions() != null && !TextUtils.isEmpty(lwTemplateItemModel.getInstructions().getVertical())) {
                    tvContent.setText(lwTemplateItemModel.getInstructions().getVertical());
                }
                RxBus.subscribe(RxBus.SUBJECT_SENSOR_VERTICAL_TEST, activity, obj -> {
                    Timber.d("sensorVertical - subscribe - SUBJECT_SENSOR_VERTICAL_TEST");
                    // Non-Integer payloads are ignored here, and the activity stays registered.
                    if (obj instanceof Integer) {
                        int key = (Integer) obj;
                        if (key == AppConstants.KEY_SENSOR_PASSED) {
                            // Vertical check passed, continue with the horizontal check
                            Timber.d("sensorVertical - subscribe - KEY_SENSOR_PASSED");
                            if (lwTemplateItemModel.getInstructions() != null && !TextUtils.isEmpty(lwTemplateItemModel.getInstructions().getHorizontal())) {
                                tvContent.setText(lwTemplateItemModel.getInstructions().getHorizontal());
                            }
                            // Nested subscription made from inside the vertical handler. Any
                            // horizontal event stops the sensor test, but only an Integer payload
                            // fills in the result and unregisters the activity.
                            RxBus.subscribe(RxBus.SUBJECT_SENSOR_HORIZONTAL_TEST, activity, horizontalObj -> {
                                Timber.d("sensorVertical - subscribe - SUBJECT_SENSOR_HORIZONTAL_TEST");
                                AccelerometerService.stopSensorTest(activity, dataManager);
                                if (horizontalObj instanceof Integer) {
                                    int keyResult = (Integer) horizontalObj;
                                    progressLayout.setVisibility(View.GONE);
                                    resultLayout.setVisibility(View.VISIBLE);
                                    // Same mapping as the no-movement test: KEY_SENSOR_PASSED
                                    // stores 1, every other key stores 0, and tested becomes 1.
                                    lwTemplateItemModel.getData().setResult(keyResult == AppConstants.KEY_SENSOR_PASSED ? 1 : 0);
                                    lwTemplateItemModel.getData().setTested(1);
                                    String strMessage;
                                    if (keyResult == AppConstants.KEY_SENSOR_PASSED) {
                                        resultIconLayout.setBackgroundColor(ContextCompat.getColor(contentView.getContext(), R.color.green2));
                                        tvStatus.setText(L.Companion.get(R.string.test_passed));
                                        resultIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sensor_successful));
                                    } else {
                                        strMessage = L.Companion.get(R.string.test_failed);
                                        if (keyResult == AppConstants.KEY_SENSOR_NOT_SUPPORT) {
                                            // The hint appended here is the vertical-test hint,
                                            // used for the horizontal stage as well.
                                            strMessage = strMessage + "\n" + L.Companion.get(R.string.vertical_test_failed_hint);
                                        }
                                        resultIconLayout.setBackgroundColor(ContextCompat.getColor(contentView.getContext(), R.color.red));
                                        tvStatus.setText(strMessage);
                                        resultIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sensor_fail));
                                    }


                                    RxBus.publish(RxBus.SUBJECT_SENSOR_ACTIVE, keyResult == AppConstants.KEY_SENSOR_PASSED);
                                    resultIconLayout.setOnClickListener(v1 -> dialog.cancel());
                                    RxBus.unregister(activity);
                                }
                            });

                        } else {
                            Timber.d("sensorVertical - subscribe - ELSE - KEY_SENSOR_PASSED");
                            // A failing vertical stage skips the horizontal stage and shows the
                            // failed result at once.
                            AccelerometerService.stopSensorTest(activity, dataManager);
                            progressLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.VISIBLE);
                            // In this branch key is never KEY_SENSOR_PASSED, so the stored result
                            // is always 0.
                            lwTemplateItemModel.getData().setResult(key == AppConstants.KEY_SENSOR_PASSED ? 1 : 0);
                            lwTemplateItemModel.getData().setTested(1);
                            String strMessage;
                            strMessage = L.Companion.get(R.string.test_failed);
                            if (key == AppConstants.KEY_SENSOR_NOT_SUPPORT) {
                                strMessage = strMessage + "\n" + L.Companion.get(R.string.vertical_test_failed_hint);
                            }
                            resultIconLayout.setBackgroundColor(ContextCompat.getColor(contentView.getContext(), R.color.red));
                            tvStatus.setText(strMessage);
                            resultIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sensor_fail));
                            resultIconLayout.setOnClickListener(v1 -> dialog.cancel());

                            RxBus.publish(RxBus.SUBJECT_SENSOR_ACTIVE, false);
                            RxBus.unregister(activity);

                        }
                    }
                });
                // Started after the vertical subscription is in place, so its first result has a
                // listener waiting.
                AccelerometerService.startVerticalTest(activity, lwTemplateItemModel);

                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog1.cancel();
                        RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true);
                        RxBus.unregister(activity);
                        AccelerometerService.stopSensorTest(activity, dataManager);
                        return true;
                    }
                    return false;
                });
            }
        });
    }

    /**
     * Shows the WiFi test dialog, which reads the WiFi connection state at the moment start is
     * tapped instead of running a sensor test. It takes no DataManager, and its cancel and back
     * paths call no stopSensorTest.
     */
    public static void sensorWIFI(final Activity activity, final LWTemplateItemModel findmeTemplateModel, final String instaClr, final String titleClr) {
        Timber.d("sensorWIFI");

        final View contentView = activity.getLayoutInflater().inflate(R.layout.layout_sensor_test, null);

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(contentView);

        final RelativeLayout container = contentView.findViewById(R.id.container_iric_dialog);
        final IGTextView tvCancel = contentView.findViewById(R.id.tv_cancel_iric);
        final IGTextView tvTitle = contentView.findViewById(R.id.tv_title_iric);
        final IGTextView tvContent = contentView.findViewById(R.id.tv_content_iric);
        final IGTextView btnPositive = contentView.findViewById(R.id.btn_positive_iric);
        final IGTextView btnNegative = contentView.findViewById(R.id.btn_negative_iric);
        btnNegative.setVisibility(View.GONE);
        tvContent.setMovementMethod(new ScrollingMovementMethod());


        final LinearLayout resultIconLayout = contentView.findViewById(R.id.result_icon_layout);
        final RelativeLayout progressLayout = contentView.findViewById(R.id.progress_layout);
        final IGImageView resultIcon = contentView.findViewById(R.id.result_icon);
        final LinearLayout resultLayout = contentView.findViewById(R.id.result_layout);


        final IGTextView tvStatus = contentView.findViewById(R.id.tv_status_iric);
        // The view is cast to IGTextView but held as a TextView, since only setText is needed.
        final TextView tvTap = (IGTextView) contentView.findViewById(R.id.tv_tap);

        tvCancel.setText(L.Companion.get(R.string.cancel));
        tvTitle.setText(L.Companion.get(R.string.wifi_test_title));
        tvContent.setText(L.Companion.get(R.string.wifi_test_content));
        btnPositive.setText(L.Companion.get(R.string.start_wifi_test));
        tvTap.setText(L.Companion.get(R.string.tap_to_exit));



        if (!TextUtils.isEmpty(instaClr)) {
            container.setBackgroundColor(Color.parseColor(instaClr));
        }
        if (!TextUtils.isEmpty(titleClr)) {
            tvTitle.setTextColor(Color.parseColor(titleClr));
        }
        tvCancel.setOnClickListener(v -> { dialog.cancel();
            RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true);
            RxBus.unregister(activity);
        });
        dialog.show();
        btnPositive.setOnClickListener(v -> {
            // With a null model or null data, the tap does nothing. Otherwise tested is set to 1
            // before the connection is checked.
            if (findmeTemplateModel != null && findmeTemplateModel.getData() != null) {
                findmeTemplateModel.getData().setTested(1);
                progressLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                // A new DefaultNetworkService is built on each tap of the start button.
                NetworkService instaGuardNetworkImpl = new DefaultNetworkService(activity);
                // Connected to WiFi stores result 1 and shows the pass view; not connected stores
                // 0 and shows the fail view.
                if (instaGuardNetworkImpl.isWifiConnected()) {
                    findmeTemplateModel.getData().setResult(1);
                    tvStatus.setText(L.Companion.get(R.string.test_passed));
                    resultIconLayout.setBackgroundColor(ContextCompat.getColor(contentView.getContext(), R.color.green2));
                    resultIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sensor_successful));
                } else {
                    findmeTemplateModel.getData().setResult(0);
                    resultIconLayout.setBackgroundColor(ContextCompat.getColor(contentView.getContext(), R.color.red));
                    tvStatus.setText(L.Companion.get(R.string.test_failed));
                    resultIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_sensor_fail));
                }
                // Like the sensor tests, it publishes a boolean pass or fail on
                // SUBJECT_SENSOR_ACTIVE.
                RxBus.publish(RxBus.SUBJECT_SENSOR_ACTIVE, instaGuardNetworkImpl.isWifiConnected());

                resultIconLayout.setOnClickListener(v1 -> dialog.cancel());
            }
        });
        // Back is consumed after closing the dialog, publishing the cancel and unregistering;
        // other keys fall through to default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog1.cancel();
                RxBus.publish(RxBus.SUBJECT_SENSOR_TEST_CANCEL, true);
                RxBus.unregister(activity);
                return true;
            }
            return false;
        });
    }

    /**
     * A null template starts nothing.
     */
    public static void startLoneWorker(Context context, LWTemplateModel template) {
        Timber.d("startLoneWorker");
        if (template != null ) {
            // Start the detection that matches each enabled template item
            for (LWTemplateItemModel iterator : template.getItems()) {

                // Each item is matched against the five types in this order, and only items with
                // status 1 start anything. Items of other types, such as FIND_ME, are skipped.
                // PRE_ALARM is the only start call that is not given the context.
                if (iterator.getType() == LWType.PRE_ALARM && iterator.getStatus() == 1) {
                    AccelerometerService.startPreAlarm(iterator);
                }else if (iterator.getType() == LWType.WIFI && iterator.getStatus() == 1) {
                    AccelerometerService.startWifiDetect(context, iterator);}
                else if (iterator.getType() == LWType.NO_MOVING && iterator.getStatus() == 1) {
                    AccelerometerService.startNoMovingDetect(context, iterator);}
                else if (iterator.getType() == LWType.VERTICAL && iterator.getStatus() == 1) {
                    AccelerometerService.startVerticalDetect(context, iterator);}
                else if (iterator.getType() == LWType.NO_ACTION && iterator.getStatus() == 1) {
                    AccelerometerService.startNoActionDetection(context, iterator);}

            }
        }
    }
}
