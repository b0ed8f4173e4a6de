/*
 * Runs as a scheduled job that posts a loud, repeating warning notification and then reschedules
 * itself while warning time remains. onStartJob reads three longs from the job extras, calls
 * showWarning, cancels the job through CommonUtils and starts a new one with the duration reduced
 * by the interval. showWarning takes its text from the stored user setting.
 */
package ch.galvonix.insta.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.PendingIntentFlag;

import javax.inject.Inject;

import timber.log.Timber;

public class WarningJobService extends JobService {

    private static final String TAG = WarningJobService.class.getSimpleName();

    private static final String WARNING_NOTIFICATION_NAME = "Channel notification for warning";
    private static final String WARNING_NOTIFICATION_TAG = "WARNING_NOTIFICATION_TAG";

    @Inject
    DataManager mDataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        DaggerServiceComponent
                .builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {

        // A missing extra reads as 0, and a zero duration still shows one warning but schedules no
        // further job.
        long warningTime = params.getExtras().getLong(getResources().getString(R.string.warning_time));
        long warningIntervalTime = params.getExtras().getLong(getResources().getString(R.string.warning_interval_time));
        long warningDuration = params.getExtras().getLong(getResources().getString(R.string.warning_duration));
        Timber.d("onStartJob");
        showWarning();
        // reschedule the next warning while warning duration remains
        CommonUtils.cancelJobWarning(getApplicationContext());
        // If each job receives the values passed here: with duration 600 and interval 300, the job
        // runs with 600, 300 and 0, and only the 0 run schedules nothing. With 500 it runs with
        // 500, 200 and -100. A zero interval never lowers the duration.
        if (warningDuration > 0) {
            CommonUtils.startJobWarning(getApplicationContext(), warningTime, warningIntervalTime, warningDuration - warningIntervalTime);
        }
        // Returning false tells the scheduler the work finished synchronously, so no jobFinished
        // call is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means an interrupted job is not retried.
        return false;
    }

    protected void showWarning() {
        UserSetting userSetting = mDataManager.getUserSettingPref();
        String content = getString(R.string.app_name);
        String text;
        String warningMsg = userSetting.getWarningMessage();
        if (warningMsg == null || TextUtils.isEmpty(warningMsg)) {
            text = L.Companion.get(R.string.empty_warning_msg);
        } else {
            text = userSetting.getWarningMessage();
        }

        Intent viewIntent = new Intent(this, MainActivity.class);
        // These flags clear any existing task, so tapping opens MainActivity fresh at the root.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent viewPendingIntent =
                PendingIntent.getActivity(this, 0, viewIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name_source))
                .setSmallIcon(AppUtils.getNotificationIconId(getApplicationContext(), mDataManager))
                .setContentTitle(content).setContentText(text)
                .setAutoCancel(true).setSound(alarmSound).setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(viewPendingIntent)
                .setColor(AppUtils.getNotificationIconColor());

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(getString(R.string.app_name_source), WARNING_NOTIFICATION_NAME,
                NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(false);
        mNotificationManager.createNotificationChannel(channel);

        final Notification notification = mBuilder.build();
        // FLAG_INSISTENT repeats the sound until the notification is opened or cancelled;
        // auto-cancel removes it on tap.
        notification.flags |= Notification.FLAG_INSISTENT;
        // A fresh id from the shared counter keeps each warning as its own notification instead of
        // replacing the last one.
        mNotificationManager.notify(WARNING_NOTIFICATION_TAG, CommonUtils.nextRequestCode.incrementAndGet(), notification);
    }
}
