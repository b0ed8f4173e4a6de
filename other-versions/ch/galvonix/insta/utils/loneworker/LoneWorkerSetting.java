/*
 * Watches accelerometer and magnetic-field events for three conditions: no rise in acceleration
 * for a set time, a pitch held inside a limit for a set time, and a near free-fall followed by a
 * steady reading. The constructor reads template items (type 2 for no movement, type 1 for pitch),
 * takes intervals and angles from them unless in test mode, and starts per-second java.util.Timer
 * counters. Callers pass every SensorEvent to analyzeSensorData, which derives pitch and
 * acceleration magnitude and compares the counters with their intervals. No-movement and pitch
 * results are published on RxBus and stop their detector until the matching restart method is
 * called; a fall only stops the falling detector. stopLoneWorker cancels the timers.
 */
package ch.galvonix.insta.utils.loneworker;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.CountDownTimer;

import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Lone Worker Detection
 */

public class LoneWorkerSetting{

    // UI Scaling values
    public static final int NOMOVING_SENSITIVITY_LEVEL_DEFAULT = 5;
    /**
     * Bounds of a 0 to 9 sensitivity level; they are not read inside this class, which takes the
     * float sensitivity through the constructor.
     */
    public static final int NOMOVING_SENSITIVITY_LEVEL_MIN = 0;
    public static final int NOMOVING_SENSITIVITY_LEVEL_MAX = 9;
    public static final float NOMOVING_SENSITIVITY_MIN = 0.025f;
    public static final float NOMOVING_SENSITIVITY_ADJUSTMENT_STEP = 0.25f;

    // default values
    private boolean fallingEnable = false;
    private boolean noMovingEnable = false;
    private boolean verticalEnable = false;
    private boolean isVerticalTested = false;
    
    // shared variables
    private boolean isTestMode;
    private Timer timerNoMove;
    private Timer timerVertical;
    private TimerTask timerTaskNoMove;
    private TimerTask timerTaskVertical;

    // shared variables for fall detection mode
    private double fallingSensitive = 2.00;
    /**
     * Milliseconds that must pass after the last near free-fall sample before impact samples are
     * collected.
     */
    private long fallingTimeoutDuration = 3000;
    private double fallingBoundMax = 10.00;
    private double fallingBoundMin = 9.00;
    private int fallingImpactNumber = 10; //<=10
    private boolean isFallingDetectorRunning = true;

    /**
     * Acceleration magnitudes gathered after a fall timeout; evaluated once fallingImpactNumber
     * are stored.
     */
    private List<Double> fallingImpacts = new ArrayList<Double>();
    private CountDownTimer fallingTimer = null;
    private boolean fallingDetected = false;

    // shared variables for pitch detection mode
    private float[] mGravity;
    private float[] mGeomagnetic;
    private float pitch = 0;

    private boolean isVerticalDetectorRunning = false;
    private boolean isNoMovingDetectorRunning = false;
    private boolean isVerticalDetectorStarted = false;

    // shared variables for general mode
    private int safePitchInDegree = 45;
    /**
     * Tolerance in degrees added to the pitch comparisons; 0.1 times safePitchInDegree, so 9.0 for
     * the default 45.
     */
    private double deltaRound = 9.00;
    /**
     * Seconds counted by the timer tasks since the detector was last (re)started.
     */
    private double noMovingTime = 0.00;
    private double verticalTime = 0.00;
    
    /**
     * Thresholds in seconds, compared against noMovingTime and verticalTime.
     */
    private int intervalToTriggerNoMovingAlarm = 10;
    private int intervalToTriggerVerticalAlarm = 10;

    /**
     * Smallest rise in acceleration magnitude between two samples that counts as movement; 1.25 by
     * default.
     */
    private final float nomovingSensitivity;
    private double mAccelCurrent;
    private float x;
    private float y;
    private float z;

    private LWTemplateItemModel lwTemplateModelVertical;
    private LWTemplateItemModel lwTemplateModelNoMoving;

    /**
     * Lone Worker Template Setting with default no-moving sensitivity
     */
    public LoneWorkerSetting(List<LWTemplateItemModel> lwTemplateItemModelList, boolean isTestMode) {
        this(lwTemplateItemModelList, isTestMode, 1.25f);
    }

    public LoneWorkerSetting(List<LWTemplateItemModel> lwTemplateItemModelList, boolean isTestMode, float nomovingSensitivity) {
        Timber.d("LoneWorkerSetting");
        this.isTestMode = isTestMode;

        for (LWTemplateItemModel item : lwTemplateItemModelList) {
            if(item != null) {
                // type 2: no moving detection
                if (item.getType() == 2 && (!isNoMovingDetectorRunning || timerNoMove == null)) {
                    noMovingEnable = true;
                    if (!this.isTestMode){
                        this.intervalToTriggerNoMovingAlarm = item.getData().getNoMovingTime();
                    }
                    lwTemplateModelNoMoving = item;
                    activeNoMovingDetector();

                // type 1: vertical detection
                } else if (item.getType() == 1 && !isVerticalDetectorRunning && timerVertical == null) {
                    verticalEnable = true;
                    isVerticalDetectorStarted = true;
                    if (!this.isTestMode){
                        this.intervalToTriggerVerticalAlarm = item.getData().getVerticalTime();
                        // Folds the angle into 0 to 90: 60 stays 60, 150 becomes 30, 200 becomes
                        // 20; deltaRound is then a tenth, e.g. 3.0 for 30.
                        int pitchDegrees = (int) (item.getData().getDegrees()) % 180;
                        if(pitchDegrees <= 90) {
                            this.safePitchInDegree = pitchDegrees;
                        } else {
                            this.safePitchInDegree = 180 - pitchDegrees;
                        }
                        this.deltaRound = 0.1* this.safePitchInDegree;
                    }
                    activeVerticalDetector();
                    lwTemplateModelVertical = item;
                }
            }
        }
        // Set after the loop; only analyzeMovingData reads it, never during construction.
        this.nomovingSensitivity = nomovingSensitivity;

    }

    //region ============ SENSOR DATA main method ============
    public void analyzeSensorData(SensorEvent event) {
        // Fall detection uses accelerometer samples only.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
            if (fallingEnable && isFallingDetectorRunning){
                fallingDetection(event);
            }
        }

        // Pitch needs both accelerometer and magnetic-field samples, so either mode routes both
        // through updateSensorData.
        if (noMovingEnable || verticalEnable){
            updateSensorData(event);
        }
    }
    //endregion

    private void updateSensorData(SensorEvent  event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mGravity = event.values;
            x = mGravity[0];
            y = mGravity[1];
            z = mGravity[2];
        }

        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic = event.values;
        }

        // Pitch is derived only once both sensors have reported; if getRotationMatrix fails, the
        // previous pitch stays.
        if (mGravity != null && mGeomagnetic != null) {
            float[] temp = new float[9];
            float[] R = new float[9];

            // Load rotation matrix into R
            boolean success = SensorManager.getRotationMatrix(R, temp,
                    mGravity, mGeomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                // Pitch is in radians, between -pi/2 and pi/2.
                pitch = orientation[1]; // orientation contains: azimuth, pitch and roll
            }
        }

        if (verticalEnable && mGravity != null && mGeomagnetic != null && isVerticalDetectorStarted && isVerticalDetectorRunning){
            analyzePitchData();
        }

        // Magnetic-field events also reach here with x, y, z unchanged, giving a delta of 0, which
        // counts as still.
        if (noMovingEnable && isNoMovingDetectorRunning){
            analyzeMovingData();
        }
    }

    private void analyzePitchData() {
        double pitchInDegree = Math.toDegrees(pitch);
        if (isTestMode){
            // Near upright: with deltaRound 9, |pitch| 85 gives 94 > 90; a vertical status of 1 is
            // sent on each such sample until the interval has elapsed.
            if (Math.abs(pitchInDegree) + deltaRound > 90.00){
                isVerticalTested = true;
                if (verticalTime >= intervalToTriggerVerticalAlarm) {
                    fireHorizontalEvent(false);
                    deActiveVerticalDetector();
                } else {
                    fireVerticalEvent(true);
                }

            } else {
                // Tilted back after having been upright: |pitch| 50 gives (int)40 + 9 = 49 > 45,
                // so a horizontal result is sent, 1 if the interval had not yet elapsed.
                if ((int) (90.00 - Math.abs(pitchInDegree)) + deltaRound > this.safePitchInDegree && isVerticalTested){
                    fireHorizontalEvent(verticalTime < intervalToTriggerVerticalAlarm);
                    deActiveVerticalDetector();
                }

                if (verticalTime >= intervalToTriggerVerticalAlarm) {
                    fireVerticalEvent(false);
                    deActiveVerticalDetector();
                }
            }

        }   else {
                // With safePitch 30 and deltaRound 3, |pitch| 20 gives 70 + 3 > 30 and keeps
                // counting, while |pitch| 70 gives 23 and restarts the counter at 0; the alarm
                // needs the interval without one sample outside the zone.
                if ((int) (90.00 - Math.abs(pitchInDegree)) + deltaRound > this.safePitchInDegree){
                    if (isVerticalDetectorStarted == false){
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

    private void analyzeMovingData(){
        double lastAccel = mAccelCurrent;
        // Magnitude of the acceleration vector, about 9.8 at rest.
        mAccelCurrent = Math.abs((double)Math.sqrt(x*x + y*y + z*z));
        double delta = mAccelCurrent - lastAccel;

        // skip the first sample, there is no previous value to compare with
        if (lastAccel != 0) {
            // Delta is signed, so a drop of any size counts as still, and a delta exactly equal to
            // the sensitivity does neither; with 1.25, a rise from 9.8 to 11.2 (1.4) restarts the
            // counter.
            if (delta < nomovingSensitivity) {
                if (noMovingTime >= intervalToTriggerNoMovingAlarm){
                    fireNoMovingEvent();
                    deActiveNoMovingDetector();
                }
            } else if (delta > nomovingSensitivity){
                movingUpdated();
                restartNoMovingDetector();
            }
        }
    }
    
    //region ============ ON MOVING methods ============
    private void fireNoMovingEvent() {
        Timber.d("fireNoMovingEvent");
        RxBus.publish(54, 0);
        if (lwTemplateModelNoMoving != null){
            RxBus.publish(55, lwTemplateModelNoMoving);
        }
    }

    private void fireMovingEvent() {
        Timber.d("fireMovingEvent");
        // Cleared only briefly: restartNoMovingDetector sets it true again right after
        // movingUpdated returns.
        isNoMovingDetectorRunning = false;
        RxBus.publish(54, 1);
    }

    private void movingUpdated() {
        Timber.d("movingUpdated");
        fireMovingEvent();
    }

    private void activeNoMovingDetector() {
        Timber.d("activeNoMovingDetector");
        noMovingTime = 0.00;
        isNoMovingDetectorRunning = true;
        if (timerTaskNoMove != null) {
            timerTaskNoMove.cancel();
        }
        if (timerNoMove != null) {
            timerNoMove.cancel();
        }
        // The old timer is cancelled first so one counter runs; with delay 0 the first tick is
        // immediate, so an interval of 10 is reached about 9 s after a restart.
        timerNoMove = new Timer();
        timerTaskNoMove = new TimerTask() {
            public void run() {
                noMovingTime +=1.00;
            }
        };
        timerNoMove.scheduleAtFixedRate(timerTaskNoMove, 0, 1000L);
    }

    private void deActiveNoMovingDetector() {
        isNoMovingDetectorRunning = false;
        noMovingTime = 0.00;
        // Timers are non-null here: this runs only after activeNoMovingDetector, which the
        // constructor calls whenever it sets noMovingEnable.
        timerTaskNoMove.cancel();
        timerNoMove.cancel();
    }

    public void restartNoMovingDetector(){
        Timber.d("restartNoMovingDetector");
        isNoMovingDetectorRunning = true;
        activeNoMovingDetector();
    }
    //endregion

    //region ============ ON VERTICAL methods ============
    private void fireHorizontalEvent(boolean horizontalStatus) {
        // Horizontal results exist only in test mode.
        if (isTestMode){
            Timber.d("fireHorizontalEvent");
            RxBus.publish(57, horizontalStatus ? 1 : 0);
        }
    }

    private void fireVerticalEvent(boolean verticalStatus) {
        if (isTestMode){
            Timber.d("fireVerticalEvent - SUBJECT_SENSOR_VERTICAL_TEST");
            RxBus.publish(56, verticalStatus ? 1 : 0);
        } else {
            Timber.d("fireVerticalEvent - SUBJECT_SENSOR_VERTICAL");
            // Clearing this stops analyzePitchData from running until restartVerticalDetector is
            // called.
            isVerticalDetectorStarted = false;
            if (lwTemplateModelVertical != null){
                RxBus.publish(58, lwTemplateModelVertical);
            }
        }
    }

    private void activeVerticalDetector() {
        verticalTime = 0.00;
        isVerticalDetectorRunning = true;
        if (timerTaskVertical != null) {
            timerTaskVertical.cancel();
        }
        if (timerVertical != null) {
            timerVertical.cancel();
        }
        timerVertical = new Timer();
        timerTaskVertical = new TimerTask() {
            public void run() {
                verticalTime +=1.00;
            }
        };

        timerVertical.scheduleAtFixedRate(timerTaskVertical, 0, 1000L);
    }

    private void deActiveVerticalDetector() {
        isVerticalDetectorRunning = false;
        isVerticalDetectorStarted = false;
        verticalTime = 0.00;
        timerTaskVertical.cancel();
        timerVertical.cancel();
    }

    public void restartVerticalDetector(){
        isVerticalDetectorRunning = true;
        isVerticalDetectorStarted = true;
        activeVerticalDetector();
    }
    //endregion

    //region ============ FALLING methods ============
    private void fallingDetection(SensorEvent event) {
        Timber.d("fallingDetection");
        // Magnitude in m/s²; at or below fallingSensitive (2.0) is treated as near free fall.
        double vectorSum = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
        // Each low sample restarts the countdown, so fallingDetected becomes true 3 s after the
        // last low sample.
        if (vectorSum <= fallingSensitive) {
            if (fallingTimer!=null) { //timer started resets to detect the fall
                fallingTimer.cancel();
                fallingTimer=null;
            }

            fallingTimer = new CountDownTimer(fallingTimeoutDuration, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    fallingTimer=null;
                    fallingDetected = true;
                }
            }
                    .start();

        } else if (fallingDetected){
            // While the countdown runs, higher samples are ignored; after it, each one is an
            // impact sample.
            fallingAlarmImpact(vectorSum);
        }
    }

    private void fallingAlarmImpact(double vectorSum) {
        Timber.d("fallingAlarmImpact");
        // Ten samples are stored; the eleventh triggers the check and is not kept. Ten readings of
        // 9.5 fire; any one at 10.2 or 9.0 does not, since both bounds are exclusive.
        if (fallingImpacts.size() < this.fallingImpactNumber) {
            fallingImpacts.add(vectorSum);
        } else {
            // enough impacts received - check all of them
            boolean isFallingFired = true;
            for(int i=0; i<fallingImpacts.size(); i++) {
                double impact = fallingImpacts.get(i);
                if (impact <= fallingBoundMin || impact >= fallingBoundMax) {
                    isFallingFired = false;
                }
            }
            if (isFallingFired) {
                fireFallingEvent();
            }
            fallingImpacts.clear();
            fallingDetected = false;
        }
    }

    private void fireFallingEvent() {
        Timber.d("fireFallingEvent");
        // Publishes nothing; it only halts fall detection until restartFallingDetector.
        isFallingDetectorRunning = false;
    }

    public void restartFallingDetector(){
        isFallingDetectorRunning = true;
    }
    //endregion

    public void stopLoneWorker() {
        Timber.d("stopLoneWorker");
        // Only enabled detectors are stopped, so their timers are known to exist; fall detection
        // and its countdown are left as they are.
        if ( noMovingEnable){
            deActiveNoMovingDetector();
        }
        if ( verticalEnable){
            deActiveVerticalDetector();
        }
    }

    //region ============ Getter Setters ============
    public boolean isNoMovingDetectorRunning(){
        return this.isNoMovingDetectorRunning;
    }

    public boolean isVerticalDetectorRunning(){
        return this.isVerticalDetectorRunning;
    }

    public boolean isTestMode() {
        return isTestMode;
    }
    //endregion

}
