/*
 * Turns accelerometer and magnetometer events into lone-worker alarms published on RxBus. The
 * constructor takes the first no-moving and the first vertical template from the list, uses their
 * time limits and angle unless in test mode, and starts a one-second counter timer for each.
 * Callers pass every sensor event to analyzeSensorData, which stores the latest readings and pitch
 * and checks the movement and pitch rules against those counters. When a limit is reached it
 * publishes the template or a test pass/fail and stops that detector. A stopped detector stays
 * silent until its restart method is called, and the counters are written on Timer threads while
 * sensor events read them.
 */
package ch.galvonix.insta.app.utils.loneworker;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.CountDownTimer;

import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.domain.common.api.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class LoneWorkerSetting {

    public static final float NOMOVING_SENSITIVITY_MIN = 0.025f;
    public static final int NOMOVING_SENSITIVITY_LEVEL_DEFAULT = 5;
    public static final int NOMOVING_SENSITIVITY_LEVEL_MIN = 0;
    public static final int NOMOVING_SENSITIVITY_LEVEL_MAX = 9;
    public static final float NOMOVING_SENSITIVITY_ADJUSTMENT_STEP = 0.25f;
    /**
     * Threshold for the rise in acceleration magnitude between two readings; the two-argument
     * constructor passes 1.25.
     */
    private final float nomovingSensitivity;
    private boolean fallingEnable = false;
    private boolean noMovingEnable = false;
    private boolean verticalEnable = false;
    private boolean isTestMode = false, isVerticalTested = false;
    // variables for falling detection
    private double fallingSensitive = 2;
    /**
     * Falling settings: a reading with magnitude at or below fallingSensitive starts a countdown
     * of fallingTimeoutDuration ms, then fallingImpactNumber readings are checked against the open
     * range (fallingBoundMin, fallingBoundMax).
     */
    private long fallingTimeoutDuration = 3000;
    private double fallingBoundMax = 10, fallingBoundMin = 9;
    private int fallingImpactNumber = 10;
    private boolean isFallingDetectorRunning = true;
    private List<Double> fallingImpacts = new ArrayList<>();
    private CountDownTimer fallingTimer = null;
    private boolean fallingDetected = false;
    // variables for vertical detection
    private float pitch = 0;
    private boolean isVerticalDetectorRunning = false, isNoMovingDetectorRunning = false, isVerticalDetectorStarted = false;
    private int safePitchInDegree = 45;
    private TimerTask timerTaskNoMove, timerTaskVertical;
    private Timer timerNoMove, timerVertical;
    // variables for No moving detection
    private double deltaRound = 9;
    /**
     * noMovingTime and verticalTime count seconds, one per Timer tick; mAccelCurrent stays 0 until
     * the first accelerometer reading.
     */
    private double mAccelCurrent, noMovingTime = 0, verticalTime = 0;
    private float[] mGravity, mGeomagnetic;
    private float x, y, z;
    /**
     * Limits in seconds compared with the counters; test mode keeps 10.
     */
    private int intervalToTriggerNoMovingAlarm = 10, intervalToTriggerVerticalAlarm = 10;
    private LWTemplateItemModel lwTemplateModelNoMoving, lwTemplateModelVertical;

    public LoneWorkerSetting(List<LWTemplateItemModel> workingTemplates, boolean isTestMode) {
        this(workingTemplates, isTestMode, 1.25f);
    }

    public LoneWorkerSetting(List<LWTemplateItemModel> workingTemplates, boolean isTestMode, float sensitivity) {
        Timber.d("LoneWorkerSetting");
        this.isTestMode = isTestMode;

        for (LWTemplateItemModel templateItemModel : workingTemplates) {
            if (templateItemModel != null) {
                // type 2: no moving template
                if (templateItemModel.getType() == LWType.NO_MOVING && (!isNoMovingDetectorRunning || timerNoMove == null)) {
                    noMovingEnable = true;

                    if (!isTestMode)
                        intervalToTriggerNoMovingAlarm = templateItemModel.getData().getNoMovingTime();
                    lwTemplateModelNoMoving = templateItemModel;
                    activeNoMovingDetector();

                // type 1: vertical template
                } else if (templateItemModel.getType() == LWType.VERTICAL && !isVerticalDetectorRunning && timerVertical == null) {
                    verticalEnable = true;
                    isVerticalDetectorStarted = true;

                    if (!isTestMode) {
                        intervalToTriggerVerticalAlarm = templateItemModel.getData().getVerticalTime();
                        // The cast applies before the modulo, and values above 90 are folded back:
                        // 120 gives 60 (deltaRound 6.0), 200 gives 20 (deltaRound 2.0), and 45
                        // stays 45.
                        int inDegree = (int) templateItemModel.getData().getDegrees() % 180;
                        if (inDegree <= 90)
                            safePitchInDegree = inDegree;
                        else
                            safePitchInDegree = 180 - inDegree;

                        deltaRound = safePitchInDegree * 0.1;
                    }
                    activeVerticalDetector();
                    lwTemplateModelVertical = templateItemModel;
                }
            }
        }

        nomovingSensitivity = sensitivity;
    }

    private void activeNoMovingDetector() {
        Timber.d("activeNoMovingDetector");
        noMovingTime = 0; // reset the timer
        isNoMovingDetectorRunning = true;
        if (timerTaskNoMove != null) {
            timerTaskNoMove.cancel();
        }
        if (timerNoMove != null) {
            timerNoMove.cancel(); // reset the timer
        }
        timerNoMove = new Timer();
        timerTaskNoMove = new TimerTask() {
            @Override
            public void run() {
                noMovingTime = noMovingTime + 1;
            }
        };
        // A zero delay makes the first tick run at once, so with a limit of 10 the counter reaches
        // 10 about 9 seconds after activation.
        timerNoMove.scheduleAtFixedRate(timerTaskNoMove, 0, 1000);

    }

    private void activeVerticalDetector() {
        verticalTime = 0;
        isVerticalDetectorRunning = true;
        if (timerTaskVertical != null) {
            timerTaskVertical.cancel();
        }
        if (timerVertical != null) {
            timerVertical.cancel();
        }
        timerVertical = new Timer();
        timerTaskVertical = new TimerTask() {
            @Override
            public void run() {
                verticalTime = verticalTime + 1;
            }
        };
        timerVertical.scheduleAtFixedRate(timerTaskVertical, 0, 1000);

    }

    /**
     * Compares the change in acceleration magnitude with nomovingSensitivity. With 1.25, a rise
     * from 9.8 to 11.3 (delta 1.5) counts as movement and resets the timer. A change from 9.8 to
     * 9.9 counts as still and fires once noMovingTime reaches the limit.
     */
    private void analyzeMovingData() {
        double accelLast = mAccelCurrent;
        mAccelCurrent = Math.abs(Math.sqrt((x * x + y * y + z * z)));
        double delta = mAccelCurrent - accelLast;

        // skip the first reading, there is no previous value to compare with
        if (accelLast != 0) {
            // The delta is signed, so any drop in magnitude counts as still; a delta exactly equal
            // to the threshold matches neither branch.
            if (delta < nomovingSensitivity) {
                if (noMovingTime >= intervalToTriggerNoMovingAlarm) {
                    fireNoMovingEvent();
                    deActiveNoMovingDetector();
                }

            } else if (delta > nomovingSensitivity) {
                // movingUpdated clears isNoMovingDetectorRunning, and the restart that follows
                // sets it back and zeroes the counter, so the order matters.
                movingUpdated();
                restartNoMovingDetector();
            }
        }
    }

    /**
     * Analyze pitch data to determine the new vertical state.
     * The device counts as vertical when (int) (90 - |pitch|) + deltaRound > safePitchInDegree.
     */
    private void analyzePitchData() {
        int round;
        // Pitch from getOrientation lies between -90 and 90 degrees.
        double pitchInDegreeDouble = Math.toDegrees(pitch);

        if (isTestMode) {
            //in test mode, 'safePitchInDegree' keeps its default value
            if (Math.abs(pitchInDegreeDouble) + deltaRound > 90) {
                isVerticalTested = true;
                if (verticalTime >= intervalToTriggerVerticalAlarm) {
                    fireHorizontalEvent(false);
                    deActiveVerticalDetector();
                } else {
                    fireVerticalEvent(true);
                }
            } else {
                round = (int) (90 - Math.abs(pitchInDegreeDouble));
                // With 45 and 9 this holds when the truncated 90 - |pitch| is at least 37. For
                // example, pitch 30 gives round 60, and 69 > 45 passes the horizontal test if it
                // happens within the limit.
                if (round + deltaRound > safePitchInDegree && isVerticalTested) {
                    fireHorizontalEvent(verticalTime < intervalToTriggerVerticalAlarm);
                    deActiveVerticalDetector();
                }
                // After the deactivation above verticalTime is 0, so a horizontal result is not
                // also followed by a vertical failure.
                if (verticalTime >= intervalToTriggerVerticalAlarm) {
                    fireVerticalEvent(false);
                    deActiveVerticalDetector();
                }
            }
        } else {
            // Example with a 60-degree template (deltaRound 6): pitch 20 gives 70 + 6 > 60, so
            // counting continues; pitch 40 gives 50 + 6 = 56, which is not above 60, and
            // restartVerticalDetector zeroes the counter, so the limit must be reached without a
            // break.
            round = (int) (90 - Math.abs(pitchInDegreeDouble));
            if (round + deltaRound > safePitchInDegree) {
                if (!isVerticalDetectorStarted) {
                    activeVerticalDetector();
                }

                if (verticalTime >= intervalToTriggerVerticalAlarm) {
                    fireVerticalEvent(true);
                    deActiveVerticalDetector();
                }
            } else {
                restartVerticalDetector();
            }
        }
    }

    /**
     * This needs timers created by activeNoMovingDetector; stopLoneWorkerDetectors only calls it
     * when noMovingEnable is set, which the constructor sets only together with activation.
     */
    private void deActiveNoMovingDetector() {
        isNoMovingDetectorRunning = false;
        noMovingTime = 0;
        timerTaskNoMove.cancel();
        timerNoMove.cancel();
    }

    private void deActiveVerticalDetector() {
        isVerticalDetectorRunning = false;
        isVerticalDetectorStarted = false;
        verticalTime = 0;
        timerTaskVertical.cancel();
        timerVertical.cancel();
    }

    // falling detection
    private void fallingAlarmImpact(double sensorValues) {
        // Stores readings until fallingImpactNumber (10) are held. The next call tests all stored
        // values, fires only if every one lies strictly between 9 and 10, then clears the list.
        // The value passed on that call is not stored.
        Timber.d("fallingAlarmImpact");
        int impactFlag = 1;
        if (fallingImpacts.size() >= fallingImpactNumber) {
            for (int i = 0; i < fallingImpacts.size(); i++) {
                if (fallingImpacts.get(i) > fallingBoundMin && fallingImpacts.get(i) < fallingBoundMax) {
                    impactFlag &= 1; // impact is between fallingBound min and max value
                } else {
                    impactFlag &= 0; // impact is not between fallingBound min and max value
                }
            }
            if (impactFlag == 1)
                fireFallingEvent();

            fallingImpacts.clear();
            fallingDetected = false;
        } else {
            fallingImpacts.add(sensorValues);
        }

    }

    private void fallingDetection(SensorEvent event) {
        Timber.d("fallingDetection");
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        double accel = Math.sqrt(x * x + y * y + z * z);

        // A low magnitude, such as 1.5 at or below 2, restarts the countdown; 3 s after the last
        // low reading, fallingDetected is set and later readings above 2 go to fallingAlarmImpact.
        if (accel <= fallingSensitive) {
            if (fallingTimer != null) { // reset the timer
                fallingTimer.cancel();
                fallingTimer = null;
            }
            fallingTimer = new CountDownTimer(fallingTimeoutDuration, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // nothing to do
                }

                @Override
                public void onFinish() {
                    fallingTimer = null; // we finish the impact time
                    fallingDetected = true;
                }
            }.start();

        } else if (fallingDetected) {
            fallingAlarmImpact(accel);
        }
    }

    /**
     * Only pauses falling detection until restartFallingDetector is called; nothing is published
     * here.
     */
    private void fireFallingEvent() {
        Timber.d("fireFallingEvent");
        isFallingDetectorRunning = false;
    }

    /**
     * Publishes only in test mode; outside test mode the call has no effect.
     */
    private void fireHorizontalEvent(boolean state) {
        if (isTestMode) {
            Timber.d("fireHorizontalEvent");
            RxBus.publish(RxBus.SUBJECT_SENSOR_HORIZONTAL_TEST, state ? AppConstants.KEY_SENSOR_PASSED : AppConstants.KEY_SENSOR_FAILED);
        }
    }

    // alarm trigger
    private void fireMovingEvent() {
        Timber.d("fireMovingEvent");
        isNoMovingDetectorRunning = false;
        // Reports FAILED on the moving-test subject whenever movement is seen, in either mode.
        RxBus.publish(RxBus.SUBJECT_SENSOR_MOVING_TEST, AppConstants.KEY_SENSOR_FAILED);

    }

    /**
     * Publishes a test PASSED and, when a template is set, the no-moving alarm template, in both
     * modes.
     */
    private void fireNoMovingEvent() {
        Timber.d("fireNoMovingEvent");
        RxBus.publish(RxBus.SUBJECT_SENSOR_MOVING_TEST, AppConstants.KEY_SENSOR_PASSED);
        if (lwTemplateModelNoMoving != null) {
            RxBus.publish(RxBus.SUBJECT_SENSOR_MOVING, lwTemplateModelNoMoving);
        }
    }

    private void fireVerticalEvent(boolean state) {
        if (isTestMode) {
            Timber.d("fireVerticalEvent - SUBJECT_SENSOR_VERTICAL_TEST");
            RxBus.publish(RxBus.SUBJECT_SENSOR_VERTICAL_TEST, state ? AppConstants.KEY_SENSOR_PASSED : AppConstants.KEY_SENSOR_FAILED);

        } else {
            Timber.d("fireVerticalEvent - SUBJECT_SENSOR_VERTICAL");
            // Together with the deactivation that follows, this keeps analyzePitchData from
            // running again until restartVerticalDetector.
            isVerticalDetectorStarted = false;
            if (lwTemplateModelVertical != null) {
                RxBus.publish(RxBus.SUBJECT_SENSOR_VERTICAL, lwTemplateModelVertical);
            }
        }
    }

    private void movingUpdated() {
        Timber.d("movingUpdated");
        fireMovingEvent();
    }

    // function to analysis sensor data
    private void updateSensorData(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Accelerometer components are kept in x, y and z, so magnetometer events reuse the
            // last values; analyzeMovingData then sees a delta of 0, which counts as still.
            mGravity = event.values;

            x = mGravity[0];
            y = mGravity[1];
            z = mGravity[2];
        }

        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic = event.values;
        }

        // A rotation matrix needs both an accelerometer and a magnetometer reading, so pitch stays
        // 0 until each sensor has reported once.
        if (mGravity != null && mGeomagnetic != null) {
            float[] inR = new float[9];
            float[] outR = new float[9];

            boolean success = SensorManager.getRotationMatrix(inR, outR, mGravity, mGeomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(inR, orientation);
                pitch = orientation[1];
            }
        }

        if (verticalEnable && mGravity != null && mGeomagnetic != null && isVerticalDetectorStarted
                && isVerticalDetectorRunning) {
            analyzePitchData();
        }

        if (noMovingEnable) {
            if (isNoMovingDetectorRunning) {
                analyzeMovingData();
            }
        }
    }

    /**
     * Entry point for every sensor event. Falling detection runs only when fallingEnable is set
     * and the detector has not fired, and the other detectors run only if a template enabled them.
     */
    public void analyzeSensorData(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            if (fallingEnable) {
                if (isFallingDetectorRunning) {
                    fallingDetection(event);
                }
            }
        }

        if (noMovingEnable || verticalEnable) {
            updateSensorData(event);
        }
    }

    public boolean isNoMovingDetectorRunning() {
        return isNoMovingDetectorRunning;
    }

    public boolean isTestMode() {
        return isTestMode;
    }

    public boolean isVerticalDetectorRunning() {
        return isVerticalDetectorRunning;
    }

    public void restartFallingDetector() {
        this.isFallingDetectorRunning = true;
    }

    /**
     * Zeroes noMovingTime and starts a new per-second timer, cancelling any earlier one.
     */
    public void restartNoMovingDetector() {
        Timber.d("restartNoMovingDetector");
        this.isNoMovingDetectorRunning = true;
        activeNoMovingDetector();
    }

    /**
     * Sets both flags that updateSensorData requires before it calls analyzePitchData, and
     * restarts the counter from 0.
     */
    public void restartVerticalDetector() {
        this.isVerticalDetectorRunning = true;
        this.isVerticalDetectorStarted = true;
        activeVerticalDetector();
    }

    /**
     * Checks the enable flags because each deactivation assumes its timers exist, which holds only
     * once the constructor has activated that detector.
     */
    public void stopLoneWorkerDetectors() {
        Timber.d("stopLoneWorker");
        if (noMovingEnable) {
            deActiveNoMovingDetector();
        }

        if (verticalEnable) {
            deActiveVerticalDetector();
        }
    }
}
