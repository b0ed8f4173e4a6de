/*
 * A job that shows a warning notification and reschedules itself while warning time remains.
 * onStartJob reads three longs from the job extras and posts the user's warning message as an
 * insistent, high-priority notification. It then cancels the warning job and, if the duration is
 * still positive, schedules a new one with the duration reduced by one interval. The job finishes
 * synchronously by returning false, so the system keeps nothing running for it.
 */
package ch.galvonix.insta.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.PendingIntentFlag;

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
        DaggerServiceComponent.builder()
            .applicationComponent(MvpApp.getComponent())
            .build()
            .inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Missing keys read as 0, so a job without a duration shows one warning and ends the
        // chain.
        long warningAfter = params.getExtras().getLong(getResources().getString(R.string.kw_warning_after));
        long warningInterval = params.getExtras().getLong(getResources().getString(R.string.kw_warning_interval));
        long warningDuration = params.getExtras().getLong(getResources().getString(R.string.kw_warning_duration));
        Timber.d("onStartJob");
        showWarning();
        CommonUtils.cancelJobWarning(getApplicationContext());

        if (warningDuration > 0) {
            // Each run passes the duration minus one interval, e.g. duration 3000 with interval
            // 1000 reschedules with 2000, then 1000, then 0; the run with 0 still shows its
            // warning but schedules nothing, and warningAfter is passed on unchanged.
            CommonUtils.startJobWarning(getApplicationContext(), warningAfter, warningInterval, warningDuration - warningInterval);
        }

        // false: all work is done by now and nothing continues in the background.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false: an interrupted job is not rescheduled by the system; the chain depends on
        // onStartJob scheduling the next one.
        return false;
    }

    /**
     * show warning notification
     */
    protected void showWarning() {
        final UserSetting userSetting = mDataManager.getUserSettingPref();

        String title = getString(R.string.app_name);
        String message = userSetting.getWarningMessage();

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

        // The builder's sound applies below O only; on O and later the channel's settings decide
        // the sound.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel))
            .setSmallIcon(AppUtils.getNotificationIconId(getApplicationContext(), mDataManager))
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(alarmSound)
            .setPriority(Notification.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setColor(AppUtils.getNotificationIconColor());

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed and changes little of the
            // existing channel, so this call can run on every warning.
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.default_notification_channel), WARNING_NOTIFICATION_NAME, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            notificationChannel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = mBuilder.build();
        // FLAG_INSISTENT repeats the sound until the notification is cancelled or the user opens
        // the notification shade.
        notification.flags |= Notification.FLAG_INSISTENT;
        // A fixed tag with a fresh id from the shared counter for each warning, so warnings stack
        // instead of replacing each other.
        mNotificationManager.notify(WARNING_NOTIFICATION_TAG, CommonUtils.nextRequestCode.incrementAndGet(), notification);
    }
}
