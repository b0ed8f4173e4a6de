/*
 * Runs the lone-worker protection lifecycle and the interactive sensor self-tests. Protection is
 * started by turning on one detector in AccelerometerService for each enabled template item. It is
 * paused by dropping the service to its live mode and unregistering the WarningStack, and resumed
 * only when both user-setting flags equal 1. The daily checks decide whether the sensor tests must
 * be run again: a stored sensor result that is not a pass, or a pass more than one day old, forces
 * a retest. Each test dialog stores its outcome in the item's data and reports it over RxBus
 * subject 62, and cancelling reports on subject 63.
 */
package ch.galvonix.insta.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.Sensor;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.loneworker.WarningStack;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Holds only static helpers and keeps no state of its own; each call gets its Context or Activity
 * and the models it needs as arguments.
 */
public final class LoneWorkerUtils {
    private LoneWorkerUtils() {
        // private constructor to prevent instantiation of this class
    }

    /**
     * Shows a localized toast, switches the accelerometer service to live mode, unregisters the
     * WarningStack, and then publishes the pause details on RxBus subject 77 for any subscriber.
     */
    public static void pauseProtection(Context context, LoneworkerPauseDetails details) {
        Toast.makeText(context, Language.getText(TextIds.LONEWORKER_PROTECTION_WAS_PAUSED.toString()), Toast.LENGTH_SHORT).show(); // Hiển thị thông báo khi Pause bảo vệ.

        // The running service is stopped first, so the live-mode start that follows runs on a
        // stopped service.
        AccelerometerService.stop(context);
        AccelerometerService.startAccelerometerServiceLive(context);
        // Unregistering the shared WarningStack instance happens before the bus event, so
        // subscribers to subject 77 see protection already paused.
        WarningStack.getInstance(context).unregister();

        // The details object is published as passed in; this method does not read or check it.
        RxBus.publish(77, details);
    }

    /**
     * Restarts detection from the user's template only when both the permission value and the flag
     * value are exactly 1; any other value, such as 0 or 2, leaves protection off and does
     * nothing.
     */
    public static void resumeProtection(Context context, UserSetting userSetting) {
        if (userSetting.getPermissionLoneWorker() == 1) { // Kiểm tra quyền sử dụng lone worker có được kích hoạt không
            if (userSetting.getFlagLoneWorker() == 1) {  // Kiểm tra cờ bảo vệ lone worker có được bật không
                startLoneWorker(context, userSetting.getTemplate());
            }
        }
    }

    /**
     * Checks a single sensor type. A retest is needed unless a stored sensor of that type exists
     * with result 1 and was tested at most one day (86400 seconds) ago. Stored timestamps are
     * compared against the current time in seconds, so they must be Unix seconds.
     */
    public static boolean checkDailySensorRequireTest(DataManager dataManager, int sensorType) {
        long now = Calendar.getInstance().getTimeInMillis() / 1000; // Biến now sử dụng để lấy thời gian hiện tại (tính bằng giây)
        long oldestTimestamp = now; // Biến oldestTimestamp dùng để lưu trữ dấu thời gian của lần kiểm tra cũ nhất

        boolean require = true;
        Sensor sensor = dataManager.getSensorByType(sensorType);  // Dữ liệu Sensor được lấy từ dataManager.getSensorByType(sensorType) với sensorType được truyền vào. Kiểm tra nếu sensor có tồn tại hay không
        if (sensor != null && sensor.getResult() == 1) { // Nếu sensor tồn tại và kết quả kiểm tra của sensor là thành công

            // A timestamp in the future is clamped to now. For example, a sensor stamped one hour
            // ahead gives an elapsed time of about 0 seconds, so no retest is required.
            oldestTimestamp = now > sensor.getTimestamp() ? sensor.getTimestamp() : now;   // oldestTimestamp là giá trị nhỏ hơn giữa thời gian hiện tại và dấu thời gian của sensor.

            long day = 24 * 60 * 60; // Biến day lưu trữ số giây trong một ngày
            // The current time is read again here, so a few elapsed seconds may be added. For
            // example, a pass stored 90000 seconds ago gives 90000 > 86400, so the result is true.
            // A pass stored 3600 seconds ago gives false.
            long seconds = Calendar.getInstance().getTimeInMillis() / 1000 - oldestTimestamp;  //  Biến seconds tính toán thời gian đã trôi qua kể từ lần kiểm tra cũ nhất, bằng thời gian hiện tại trừ đi oldestTimestamp

            // Nếu số giây đã trôi qua từ lần kiểm tra cũ nhất lớn hơn một ngày (tức là lớn hơn 24 * 60 * 60), thì require sẽ được đặt là true, cho biết rằng cảm biến cần được kiểm tra lại.
            if (seconds > day) {
                require = true;
            } else {
                require = false;
            }
        }

        return require;
    }

    /**
     * Checks every sensor the template enables. A missing setting, template or item list means no
     * retest. Any enabled sensor without a stored pass forces an immediate true. Otherwise the
     * oldest pass timestamp among them decides the answer against the one-day limit.
     */
    public static boolean checkDailySensorRequireTest(DataManager dataManager) {
        long now = Calendar.getInstance().getTimeInMillis() / 1000;  // Biến now sử dụng để lấy thời gian hiện tại (tính bằng giây)
        long oldestTimestamp = now; // Biến oldestTimestamp dùng để lưu trữ dấu thời gian của lần kiểm tra cũ nhất

        boolean require = false;
        UserSetting userSetting = dataManager.getUserSettingPref();  // Dữ liệu cấu hình sử dụng sẽ được lấy từ dataManager.getUserSettingPref()
        if (userSetting == null) {  // Kiểm tra nếu cấu hình user userSetting không tồn tại trả về false - không cần test lại các sensor.
            return false;
        }
        LWTemplateModel lwTemplateModel = userSetting.getTemplate();
        if (lwTemplateModel == null) { // Kiểm tra nếu lwTemplate từ userSetting không tồn tại trả về false -  không cần test lại các sensor
            return false;
        }
        List<LWTemplateItemModel> items = lwTemplateModel.getItems(); // Biến items lấy tất cả các phần tử trong lwTemplate. Nếu items không tồn tại, trả về false - không cần phải test lại các sensor.
        if (items == null) {
            return false;
        }
        // Duyệt qua từng phần tử trong items: với các sensor loại vertical (1), no-moving (2), wifi (3) đang bật, nếu sensor chưa được test thành công thì trả về kết quả cần test lại; ngược lại ghi nhận dấu thời gian test cũ nhất.
        for (LWTemplateItemModel item : items) {
            // Only types 1, 2 and 3 are tested here. Other item types, such as 5 or 8 started in
            // startLoneWorker, never affect the result.
            if (item.getType() == 2 || item.getType() == 1 || item.getType() == 3) {
                // Items whose status is not 1 are skipped. If no item is enabled and the GPS flag
                // is off, oldestTimestamp stays at now and the method returns false.
                if (item.getStatus() == 1) {
                    Sensor sensor = dataManager.getSensorByType(item.getType());
                    if (sensor != null && sensor.getResult() == 1) {
                        if (oldestTimestamp > sensor.getTimestamp()) {
                            oldestTimestamp = sensor.getTimestamp();
                        }
                    } else {
                        // The method returns on the first enabled sensor that is missing or
                        // failed, so sensors later in the list and the GPS check are not looked
                        // at.
                        return true;
                    }
                }
            }
        }

        // Nếu cờ GPS test của lwTemplate được bật, kiểm tra sensor GPS
        if (lwTemplateModel.getFlagGpsTest() == 1) {
            // The GPS result is stored under type 99 and is treated like the template items: a
            // missing or failed record forces a retest, and a pass can lower the oldest timestamp.
            Sensor sensor = dataManager.getSensorByType(99);  // Dữ liệu sensor GPS được lấy từ getSensorByType(99)
            if (sensor == null || sensor.getResult() != 1) { // Nếu GPS chưa được test thành công thì cần test lại.
                return true;
            } else if (oldestTimestamp > sensor.getTimestamp()) { // Ghi nhận dấu thời gian test cũ nhất
                oldestTimestamp = sensor.getTimestamp();
            }
        }
        long day = 24 * 60 * 60;  // Biến day lưu trữ số giây trong một ngày
        // Only the oldest pass counts. For example, passes stored 3600 and 90000 seconds ago give
        // oldestTimestamp = now - 90000, so seconds = 90000 > 86400 and a retest is required even
        // though one sensor is fresh.
        long seconds = Calendar.getInstance().getTimeInMillis() / 1000 - oldestTimestamp;  // Biến seconds tính toán thời gian đã trôi qua kể từ lần kiểm tra cũ nhất, bằng thời gian hiện tại trừ đi oldestTimestamp
        if (seconds > day) { // Nếu số giây đã trôi qua từ lần kiểm tra cũ nhất lớn hơn một ngày (tức là lớn hơn 24 * 60 * 60), thì require sẽ được đặt là true, cho biết rằng cảm biến cần được kiểm tra lại.
            require = true;
        }
        return require;
    }

    public static void startLoneWorker(Context context, LWTemplateModel lwTemplate) {
        Timber.d("startLoneWorker");

        if (lwTemplate != null) {
            List<LWTemplateItemModel> sensors = lwTemplate.getItems();
            // Loại sensor: 5 pre-alarm, 3 wifi, 2 no-moving, 1 vertical, 8 no-action
            for (LWTemplateItemModel sensor : sensors) {
                // Each item starts its own detector when its status is 1. Types other than 5, 3,
                // 2, 1 and 8 are ignored. Two enabled items of the same type would each call the
                // matching start method.
                if (sensor.getType() == 5 && sensor.getStatus() == 1) {
                    AccelerometerService.startPreAlarm(sensor);
                } else if (sensor.getType() == 3 && sensor.getStatus() == 1) {
                    AccelerometerService.startWifiDetect(context, sensor);
                } else if (sensor.getType() == 2 && sensor.getStatus() == 1) {
                    AccelerometerService.startNoMovingDetect(context, sensor);
                } else if (sensor.getType() == 1 && sensor.getStatus() == 1) {
                    AccelerometerService.startVerticalDetect(context, sensor);
                } else if (sensor.getType() == 8 && sensor.getStatus() == 1) {
                    AccelerometerService.startNoActionDetection(context, sensor);
                }
            }
        }
    }


    /**
     * Shows the WiFi test dialog. Pressing start marks the item as tested, stores 1 or 0 depending
     * on whether WiFi is connected at that moment, shows a green or red result screen and
     * publishes the outcome on subject 62. Cancel or back closes the dialog and publishes true on
     * subject 63.
     */
    public static void sensorWIFI(final Activity context, final LWTemplateItemModel lwTemplateItemModel, String startTestButtonBackground, String startTestButtonTextColor) {
        Timber.d("sensorWIFI");

        LayoutInflater inflater = context.getLayoutInflater();

        // Layout được gọi vào
        View view = inflater.inflate(R.layout.layout_sensor_test, null);
        // A full-screen light theme without an action bar is used, so the inflated layout covers
        // the whole activity.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(view);


        final RelativeLayout llHeader = (RelativeLayout) view.findViewById(R.id.layout_sensor_llHeader);
        final TextView tvCancel = (IGTextView) view.findViewById(R.id.layout_sensor_tvCancel);
        final TextView tvHeader = (IGTextView) view.findViewById(R.id.layout_sensor_tvHeader);
        final TextView tvMessage = (IGTextView) view.findViewById(R.id.layout_sensor_tvMessage);
        final TextView btnPositive = (IGTextView) view.findViewById(R.id.layout_sensor_btnPositive);
        final TextView btnNegative = (IGTextView) view.findViewById(R.id.layout_sensor_btnNegative);
        tvMessage.setMovementMethod(new ScrollingMovementMethod());

        final LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.layout_sensor_llRoot);
        final RelativeLayout rlTest = (RelativeLayout) view.findViewById(R.id.layout_sensor_rlTest);
        final IGImageView ivTestResult = (IGImageView) view.findViewById(R.id.layout_sensor_ivTestResult);
        final LinearLayout llTestResult = (LinearLayout) view.findViewById(R.id.layout_sensor_llTestResult);
        final IGTextView tvTestResult = (IGTextView) view.findViewById(R.id.layout_sensor_tvTestResult);
        final IGTextView tvTapToExit = (IGTextView) view.findViewById(R.id.layout_sensor_tvTapToExit);

        // The shared test layout has two buttons; only the positive one is used here.
        btnNegative.setVisibility(View.GONE);

        tvCancel.setText(Language.getText(TextIds.CANCEL.toString()));
        tvHeader.setText(Language.getText(TextIds.WIFI_TEST_TITLE.toString()));
        tvMessage.setText(Language.getText(TextIds.WIFI_TEST_GUIDLE.toString()));
        btnPositive.setText(Language.getText(TextIds.START_WIFI_SENSOR_TEST.toString()));
        tvTapToExit.setText(Language.getText(TextIds.TAP_BACK_TO_TEST.toString()));

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Any
        // non-empty value must therefore be a valid colour string such as #RRGGBB; empty or null
        // values keep the layout's own colours.
        if (!TextUtils.isEmpty(startTestButtonBackground)) {
            llHeader.setBackgroundColor(Color.parseColor(startTestButtonBackground));
        }
        if (!TextUtils.isEmpty(startTestButtonTextColor)) {
            tvHeader.setTextColor(Color.parseColor(startTestButtonTextColor));
        }


        // Cancelling ends the flow without a result. Subject 63 tells subscribers the test was
        // abandoned, and every RxBus subscription registered under this activity is dropped.
        tvCancel.setOnClickListener(v -> {
            dialog.cancel();
            RxBus.publish(63, true);
            RxBus.unregister(context);
        });
        dialog.show();

        btnPositive.setOnClickListener(v -> {
            // If the item or its data is null, the click does nothing and the dialog stays open on
            // the start screen.
            if (lwTemplateItemModel == null || lwTemplateItemModel.getData() == null) {
                return;
            }

            // The item is marked as tested before the result is known, so a failed check still
            // counts as tested.
            lwTemplateItemModel.getData().setTested(1);

            rlTest.setVisibility(View.GONE);
            llTestResult.setVisibility(View.VISIBLE);

            // Success depends only on a WiFi connection existing at the moment of the click; no
            // scan or network request is made.
            if (NetworkUtils.isWifiConnected(context)) {
                lwTemplateItemModel.getData().setResult(1);
                tvTestResult.setText(Language.getText(TextIds.TEST_SUCCESS.toString()));
                llRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green2));
                ivTestResult.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sensor_successful));
            } else {
                lwTemplateItemModel.getData().setResult(0);
                llRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.red));
                tvTestResult.setText(Language.getText(TextIds.TEST_FAIL.toString()));
                ivTestResult.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sensor_fail));
            }

            // The connection state is read again for the bus event, separately from the check that
            // chose the stored result.
            RxBus.publish(62, NetworkUtils.isWifiConnected(context) ? true : false);

            // Once a result is shown, tapping anywhere on the root closes the dialog. No event is
            // sent on subject 63, because the outcome was already published on 62.
            llRoot.setOnClickListener(v1 -> dialog.cancel());
        });


        // Returning true consumes the back key so the dialog's default handling does not run.
        // Every other key returns false and passes through.
        dialog.setOnKeyListener((dialog1, keyCode, arg2) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog1.cancel();

                RxBus.publish(63, true);
                RxBus.unregister(context);

                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Shows the no-movement test. After start, the dialog waits for the service to report on
     * subject 54, then stops the sensor test, stores a pass (1) or fail (0), shows the result and
     * publishes it on subject 62. Cancel and back also stop any running test.
     */
    public static void sensorMovement(final Activity context, final LWTemplateItemModel lwTemplateItemModel, String startTestButtonBackground, String startTestButtonTextColor) {
        Timber.d("sensorMovement");

        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_sensor_test, null);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(view);

        final RelativeLayout llHeader = (RelativeLayout) view.findViewById(R.id.layout_sensor_llHeader);
        final TextView tvCancel = (IGTextView) view.findViewById(R.id.layout_sensor_tvCancel);
        final TextView tvHeader = (IGTextView) view.findViewById(R.id.layout_sensor_tvHeader);
        final IGTextView tvMessage = (IGTextView) view.findViewById(R.id.layout_sensor_tvMessage);
        final IGTextView btnPositive = (IGTextView) view.findViewById(R.id.layout_sensor_btnPositive);
        final IGTextView btnNegative = (IGTextView) view.findViewById(R.id.layout_sensor_btnNegative);
        tvMessage.setMovementMethod(new ScrollingMovementMethod());

        final LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.layout_sensor_llRoot);
        final RelativeLayout rlTest = (RelativeLayout) view.findViewById(R.id.layout_sensor_rlTest);
        final IGImageView ivTestResult = (IGImageView) view.findViewById(R.id.layout_sensor_ivTestResult);
        final LinearLayout llTestResult = (LinearLayout) view.findViewById(R.id.layout_sensor_llTestResult);
        final IGTextView tvTestResult = (IGTextView) view.findViewById(R.id.layout_sensor_tvTestResult);
        final IGTextView tvTapToExit = (IGTextView) view.findViewById(R.id.layout_sensor_tvTapToExit);

        btnNegative.setVisibility(View.GONE);

        tvCancel.setText(Language.getText(TextIds.CANCEL.toString()));
        tvHeader.setText(Language.getText(TextIds.NO_MOVING_TEST_TITLE.toString()));
        tvMessage.setText(Language.getText(TextIds.NO_MOVING_GUIDLE.toString()));
        btnPositive.setText(Language.getText(TextIds.START_NO_MOVING_SENSOR_TEST.toString()));
        tvTapToExit.setText(Language.getText(TextIds.TAP_BACK_TO_TEST.toString()));

        // Template-supplied instructions replace the localized guide text only when they are
        // non-empty.
        if (lwTemplateItemModel != null && lwTemplateItemModel.getInstructions() != null && !TextUtils.isEmpty(lwTemplateItemModel.getInstructions().getNoMoving())) {
            tvMessage.setText(lwTemplateItemModel.getInstructions().getNoMoving());
        }

        if (!TextUtils.isEmpty(startTestButtonBackground)) {
            llHeader.setBackgroundColor(Color.parseColor(startTestButtonBackground));
        }
        if (!TextUtils.isEmpty(startTestButtonTextColor)) {
            tvHeader.setTextColor(Color.parseColor(startTestButtonTextColor));
        }


        tvCancel.setOnClickListener(v -> {
            dialog.cancel();

            RxBus.publish(63, true);
            RxBus.unregister(context);

            // Unlike the WiFi dialog, a motion test may already be running when the user cancels,
            // so it is stopped here.
            AccelerometerService.stopSensorTest(context);
        });
        dialog.show();

        btnPositive.setOnClickListener(v -> {
            if (lwTemplateItemModel == null || lwTemplateItemModel.getData() == null) {
                return;
            }

            // Hiding the start button keeps the test from being started a second time while the
            // first one runs.
            btnPositive.setVisibility(View.GONE);
            tvMessage.setText(Language.getText(TextIds.START_NO_MOVING_GUIDLE.toString()));

            // Kết quả: 1 thành công, -1 thiết bị không hỗ trợ, còn lại thất bại
            RxBus.subscribe(54, context, o -> {

                // The service test is stopped as soon as any event arrives, before the payload is
                // checked.
                AccelerometerService.stopSensorTest(context);

                if (o instanceof Integer) {
                    int result = (Integer) o;

                    rlTest.setVisibility(View.GONE);
                    llTestResult.setVisibility(View.VISIBLE);
                    // Only 1 is stored as a pass. For example, -1 (device not supported) and any
                    // other value are both stored as 0.
                    lwTemplateItemModel.getData().setResult(result == 1 ? 1 : 0);
                    lwTemplateItemModel.getData().setTested(1);

                    if (result == 1) {
                        llRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green2));
                        tvTestResult.setText(Language.getText(TextIds.TEST_SUCCESS.toString()));
                        ivTestResult.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sensor_successful));
                    } else {
                        String message = Language.getText(TextIds.TEST_FAIL.toString());
                        // A result of -1 adds a second line saying the sensor is not supported.
                        // Other failure values show only the generic failure text.
                        if (result == -1) {
                            message += "\n" + Language.getText(TextIds.NO_MOVING_SENSOR_NOT_SUPPORT.toString());
                        }
                        llRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.red));
                        tvTestResult.setText(message);
                        ivTestResult.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sensor_fail));
                    }

                    RxBus.publish(62, result == 1 ? true : false);

                    llRoot.setOnClickListener(v1 -> dialog.cancel());
                }

                // The activity's subscriptions are removed after the first event even when the
                // payload is not an Integer. In that case no result is stored and the dialog stays
                // on the test screen.
                RxBus.unregister(context);
            });

            // The test is started only after the listener on subject 54 is registered, so the
            // listener is already in place when the service reports.
            AccelerometerService.startNoMovingTest(context, lwTemplateItemModel);
        });


        // The back key mirrors the cancel action, including stopping the sensor test, and consumes
        // the key.
        dialog.setOnKeyListener((dialog1, keyCode, arg2) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog1.cancel();
                RxBus.publish(63, true);

                RxBus.unregister(context);

                AccelerometerService.stopSensorTest(context);

                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Runs a two-phase orientation test. The vertical result arrives on subject 56; only a pass
     * (1) moves on to the horizontal phase on subject 57, and that result alone decides the stored
     * outcome. A vertical failure ends the test at once with a failed result.
     */
    public static void sensorVertical(final Activity context, final LWTemplateItemModel lwTemplateItemModel, String startTestButtonBackground, String startTestButtonTextColor) {

        Timber.d("sensorVertical - dialog.show()");

        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_sensor_test, null);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(view);


        final RelativeLayout llHeader = (RelativeLayout) view.findViewById(R.id.layout_sensor_llHeader);
        final TextView tvCancel = (IGTextView) view.findViewById(R.id.layout_sensor_tvCancel);
        final TextView tvHeader = (IGTextView) view.findViewById(R.id.layout_sensor_tvHeader);
        final IGTextView tvMessage = (IGTextView) view.findViewById(R.id.layout_sensor_tvMessage);
        final IGTextView btnPositive = (IGTextView) view.findViewById(R.id.layout_sensor_btnPositive);
        final IGTextView btnNegative = (IGTextView) view.findViewById(R.id.layout_sensor_btnNegative);
        // The negative button is hidden here before the texts are set, unlike the other two
        // dialogs where this happens after the views are looked up.
        btnNegative.setVisibility(View.GONE);
        tvMessage.setMovementMethod(new ScrollingMovementMethod());

        final LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.layout_sensor_llRoot);
        final RelativeLayout rlTest = (RelativeLayout) view.findViewById(R.id.layout_sensor_rlTest);
        final IGImageView ivTestResult = (IGImageView) view.findViewById(R.id.layout_sensor_ivTestResult);
        final LinearLayout llTestResult = (LinearLayout) view.findViewById(R.id.layout_sensor_llTestResult);
        final IGTextView tvTestResult = (IGTextView) view.findViewById(R.id.layout_sensor_tvTestResult);
        final IGTextView tvTapToExit = (IGTextView) view.findViewById(R.id.layout_sensor_tvTapToExit);

        tvCancel.setText(Language.getText(TextIds.CANCEL.toString()));
        tvHeader.setText(Language.getText(TextIds.VERTICAL_TEST_TITLE.toString()));
        tvMessage.setText(Language.getText(TextIds.VERTICAL_GUIDLE.toString()));
        btnPositive.setText(Language.getText(TextIds.START_VERTICAL_SENSOR_TEST.toString()));
        tvTapToExit.setText(Language.getText(TextIds.TAP_BACK_TO_TEST.toString()));

        if (!TextUtils.isEmpty(startTestButtonBackground)) {
            llHeader.setBackgroundColor(Color.parseColor(startTestButtonBackground));
        }
        if (!TextUtils.isEmpty(startTestButtonTextColor)) {
            tvHeader.setTextColor(Color.parseColor(startTestButtonTextColor));
        }


        tvCancel.setOnClickListener(v -> {

            Timber.d("sensorVertical - tvCancel.setOnClickListener");

            dialog.cancel();

            RxBus.publish(63, true);
            RxBus.unregister(context);

            AccelerometerService.stopSensorTest(context);
        });
        dialog.show();

        btnPositive.setOnClickListener(v -> {
            if (lwTemplateItemModel == null || lwTemplateItemModel.getData() == null) {
                return;
            }

            Timber.d("sensorVertical - btnPositive.setOnClickListener");

            btnPositive.setVisibility(View.GONE);
            // Vertical-phase instructions from the template replace the guide text only when
            // non-empty; otherwise the localized vertical guide stays.
            if (lwTemplateItemModel != null && lwTemplateItemModel.getInstructions() != null && !TextUtils.isEmpty(lwTemplateItemModel.getInstructions().getVertical())) {
                tvMessage.setText(lwTemplateItemModel.getInstructions().getVertical());
            }

            // Test dọc trước, nếu thành công thì tiếp tục test ngang
            RxBus.subscribe(56, context, o -> {
                Timber.d("sensorVertical - subscribe - SUBJECT_SENSOR_VERTICAL_TEST");

                // A payload that is not an Integer is ignored here without unregistering, so the
                // subscription stays active for later events.
                if (o instanceof Integer) {
                    int result = (Integer) o;
                    if (result == 1) {

                        Timber.d("sensorVertical - subscribe - KEY_SENSOR_PASSED");

                        if (lwTemplateItemModel != null && lwTemplateItemModel.getInstructions() != null && !TextUtils.isEmpty(lwTemplateItemModel.getInstructions().getHorizontal())) {
                            tvMessage.setText(lwTemplateItemModel.getInstructions().getHorizontal());
                        }

                        // The service test is not stopped after a vertical pass. The horizontal
                        // phase keeps running on the same test, and a second subscription on
                        // subject 57 waits for its result.
                        RxBus.subscribe(57, context, o1 -> {

                            Timber.d("sensorVertical - subscribe - SUBJECT_SENSOR_HORIZONTAL_TEST");

                            // The test is stopped on the first horizontal event, whatever its
                            // payload type.
                            AccelerometerService.stopSensorTest(context);

                            if (o1 instanceof Integer) {
                                int horizontalResult = (Integer) o1;

                                rlTest.setVisibility(View.GONE);
                                llTestResult.setVisibility(View.VISIBLE);
                                // As with the movement test, only 1 counts as a pass. For example,
                                // a horizontal result of -1 is stored as 0 and also shows the
                                // unsupported-sensor line.
                                lwTemplateItemModel.getData().setResult(horizontalResult == 1 ? 1 : 0);
                                lwTemplateItemModel.getData().setTested(1);

                                if (horizontalResult == 1) {
                                    llRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green2));
                                    tvTestResult.setText(Language.getText(TextIds.TEST_SUCCESS.toString()));
                                    ivTestResult.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sensor_successful));
                                } else {
                                    String message = Language.getText(TextIds.TEST_FAIL.toString());
                                    if (horizontalResult == -1) {
                                        message += "\n" + Language.getText(TextIds.VERTICAL_SENSOR_NOT_SUPPORT.toString());
                                    }
                                    llRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.red));
                                    tvTestResult.setText(message);
                                    ivTestResult.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sensor_fail));
                                }

                                RxBus.publish(62, horizontalResult == 1 ? true : false);

                                llRoot.setOnClickListener(v1 -> dialog.cancel());

                                // Subscriptions are removed only after an Integer horizontal
                                // result; a non-Integer event on subject 57 leaves them
                                // registered.
                                RxBus.unregister(context);
                            }
                        });
                    } else {

                        Timber.d("sensorVertical - subscribe - ELSE - KEY_SENSOR_PASSED");

                        // On vertical failure the test stops here, and the horizontal phase is
                        // never subscribed to or shown.
                        AccelerometerService.stopSensorTest(context);

                        rlTest.setVisibility(View.GONE);
                        llTestResult.setVisibility(View.VISIBLE);
                        lwTemplateItemModel.getData().setResult(result == 1 ? 1 : 0);
                        lwTemplateItemModel.getData().setTested(1);

                        String message = Language.getText(TextIds.TEST_FAIL.toString());
                        if (result == -1) {
                            message += "\n" + Language.getText(TextIds.VERTICAL_SENSOR_NOT_SUPPORT.toString());
                        }
                        llRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.red));
                        tvTestResult.setText(message);
                        ivTestResult.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sensor_fail));


                        llRoot.setOnClickListener(v1 -> dialog.cancel());

                        // A vertical failure always publishes false, because the horizontal phase
                        // that would decide the outcome never ran.
                        RxBus.publish(62, false);

                        RxBus.unregister(context);
                    }
                }
            });

            // The test starts after the subject 56 listener is registered, so the vertical result
            // has a listener ready.
            AccelerometerService.startVerticalTest(context, lwTemplateItemModel);


            // The back-key handler is registered when the test starts. From then on, back cancels
            // the dialog, publishes on subject 63, drops the subscriptions and stops the test.
            dialog.setOnKeyListener((dialog1, keyCode, arg2) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog1.cancel();

                    RxBus.publish(63, true);
                    RxBus.unregister(context);

                    AccelerometerService.stopSensorTest(context);

                    return true;
                } else {
                    return false;
                }
            });
        });
    }
}
