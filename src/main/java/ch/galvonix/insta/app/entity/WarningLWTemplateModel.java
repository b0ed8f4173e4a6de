/*
 * Pairs a template item with a countdown in seconds and runs an Android CountDownTimer that
 * reports each tick and the finish to an optional listener. The timer starts in the constructor,
 * and stopCountDown cancels it.
 */
package ch.galvonix.insta.app.entity;

import android.os.CountDownTimer;

import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;

import timber.log.Timber;

public class WarningLWTemplateModel {

    private OnCountDownListener onCountDownListener;
    private LWTemplateItemModel lwTemplateItemModel;
    private CountDownTimer countDownTimer;
    private int countdown;

    /**
     * Since counting starts here, ticks that fire before setOnCountDownListener is called reach no
     * one, because each callback skips a null listener.
     */
    public WarningLWTemplateModel(int countdown, LWTemplateItemModel lwTemplateItemModel) {
        this.countdown = countdown;
        this.lwTemplateItemModel = lwTemplateItemModel;

        startCountDown();
    }

    public int getCountdown() {
        return countdown;
    }

    public LWTemplateItemModel getLwTemplateItemModel() {
        return lwTemplateItemModel;
    }

    public OnCountDownListener getOnCountDownListener() {
        return onCountDownListener;
    }

    /**
     * Only startCountDown reads this value, so changing it does not alter a timer that is already
     * running.
     */
    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setLwTemplateItemModel(LWTemplateItemModel lwTemplateItemModel) {
        this.lwTemplateItemModel = lwTemplateItemModel;
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    public void startCountDown() {
        Timber.d("startCountDown");
        // Runs one second longer than countdown; for a countdown of 5, the timer lasts 6000 ms and
        // ticks about once a second.
        countDownTimer = new CountDownTimer((countdown + 1) * 1000L, 1000L) {
            @Override
            public void onFinish() {
                Timber.d("startCountDown - onFinish");
                if (onCountDownListener != null) {
                    onCountDownListener.onCountDownFinish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Timber.d("startCountDown - onTick");
                if (onCountDownListener != null) {
                    // Integer division turns milliseconds into whole seconds, so 5999 ms is
                    // reported as 5.
                    onCountDownListener.onCountDownTick(millisUntilFinished / 1000L);
                }
            }
        }.start();
    }

    public void stopCountDown() {
        Timber.d("stopCountDown");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes a second stop call a no-op.
            countDownTimer = null;
        }
    }

    public interface OnCountDownListener {

        void onCountDownFinish();

        void onCountDownTick(long secondsUntilFinished);

    }

}
