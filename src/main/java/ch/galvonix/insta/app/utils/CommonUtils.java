/*
 * Static helpers for the app's Android layer: date and duration text, regex checks, notification
 * channels, runtime permission requests through Dexter, confirmation and settings dialogs, Glide
 * image loading, job scheduling, and starting or stopping the monitoring services. The permission
 * helpers share one pattern: each builds a Dexter request for a fixed permission set with a
 * passed-in or inline MultiplePermissionsListener. Several listeners fall back to
 * showSettingsDialog and openSettings when a permission is refused. The class keeps no mutable
 * state of its own apart from two AtomicInteger counters, and kJobId gives each scheduled warning
 * job a fresh id. showAlertEnableBluetoothRequire and startMboAction cast the passed Context to
 * Activity, so they must be given an Activity.
 */
package ch.galvonix.insta.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.NotificationManagerCompat;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.TaskPermission;
import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.DefaultGpsService;
import ch.galvonix.insta.app.service.MboService;
import ch.galvonix.insta.app.service.OfflineWarningService;
import ch.galvonix.insta.app.service.WarningJobService;
import ch.galvonix.insta.app.ui.findme.FindMeActivity;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;
import ch.galvonix.insta.domain.common.api.AppConstants;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import android.util.Log;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.EmptyPermissionRequestErrorListener;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Seconds;
import org.joda.time.Years;

import timber.log.Timber;

import static android.content.Context.NOTIFICATION_SERVICE;
import static android.content.Context.POWER_SERVICE;
import static android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;

/**
 * Holds only static members; the private constructor below prevents instances.
 */
public final class CommonUtils {

    /**
     * Log tag used by isDeviceCharging when it logs a caught exception.
     */
    private static final String TAG = "CommonUtils";
    public static final String EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
    /**
     * Lookaheads demand at least one digit, one lowercase and one uppercase letter, and .{6,}
     * demands six or more characters. The (?=\S+) lookahead only requires the first character to
     * be non-whitespace, so later spaces still match. "Abcde1" passes; "abcdef1" fails for lack of
     * an uppercase letter.
     */
    public static final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+).{6,}$";
    /**
     * The (?=.{36}) lookahead requires at least 36 characters, and the rest requires five hex
     * groups joined by four hyphens. Group lengths are not fixed, so any split of hex digits into
     * five groups passes once the length test holds.
     */
    public static final String BEACON_UUID_PATTERN = "^(?=.{36})[0-9A-Fa-f]+[-][0-9A-Fa-f]+[-][0-9A-Fa-f]+[-][0-9A-Fa-f]+[-][0-9A-Fa-f]+$";
    public static final String URL_PATTERN = "^https?://(www\\.)?[-a-zA-Z0-9@:%._+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_+.~#?&//=]*)$";

    /**
     * Source of JobScheduler ids for startJobWarning. incrementAndGet runs before use, so the
     * first job gets id 2, and ids stay distinct across threads without locking.
     */
    public static final AtomicInteger kJobId = new AtomicInteger(1);
    /**
     * Starts at 1002, above the fixed request codes 101 and 1001 that this class passes to
     * startActivityForResult.
     */
    public static final AtomicInteger nextRequestCode = new AtomicInteger(1002);

    private CommonUtils() {
    }

    /**
     * Case-insensitive comparison: optDirectionBy 1 compares str1 to str2, and any other value
     * swaps the operands to reverse the order. A null sorts first in ascending order and last when
     * reversed: compare(null, "a", 1) gives -1, and compare("a", null, 0) gives -1, which puts "a"
     * first. When both are null the result is -1 in either direction, not 0.
     */
    public static int compare(String str1, String str2, int optDirectionBy)
    {
        if(str1 == null || str2 == null) {
            if(optDirectionBy == 1) {
                return str1 == null ? -1 : 1;
            } else {
                return str2 == null ? -1 : 1;
            }
        } else {
            if(optDirectionBy == 1) {
                return str1.compareToIgnoreCase(str2);
            } else {
                return str2.compareToIgnoreCase(str1);
            }
        }
    }

    /**
     * Builds a channel with default importance, a blue light and private lockscreen visibility.
     * Passing null sound attributes makes it silent, and badges are hidden. Returns the given id
     * unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String createNotificationChannel(Context context, String channelId, String channelName) {
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        chan.setSound(null, null);
        chan.setShowBadge(false);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        return channelId;
    }

    /**
     * Same setup as createNotificationChannel, but soundUri plays with notification usage and
     * speech content-type attributes.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String createNotificationChannelWithSound(Context context, String channelId, String channelName, Uri soundUri) {

        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        chan.setSound(soundUri, audioAttributes);
        chan.setShowBadge(false);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        return channelId;
    }

    public static String dateTimeToString(Date date) {
        SimpleDateFormat sdf;
        // A new SimpleDateFormat on each call avoids sharing a non-thread-safe formatter. Output
        // uses the device's default time zone and Locale.US digits.
        sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
        return sdf.format(date);
    }

    /**
     * The caller's pattern must be valid SimpleDateFormat syntax, or the constructor throws
     * IllegalArgumentException.
     */
    public static String dateTimeToString(Date date, String pattern) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(pattern, Locale.US);
        return sdf.format(date);
    }

    /**
     * Integer division splits the input into units: 3725 gives 1 hour, 125 seconds left, 2 minutes
     * and 5 seconds, so "01:02:05". Hours are not capped at 24, so 90000 gives "25:00:00". A
     * negative input gives unpadded negative parts, so -5 gives "00:00:-5".
     */
    public static String formatSeconds(int timeInSeconds) {
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds - hours * 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft - minutes * 60;

        String formattedTime = "";

        formattedTime += getTwoDecimalsValue(hours) + ":";
        formattedTime += getTwoDecimalsValue(minutes) + ":";
        formattedTime += getTwoDecimalsValue(seconds);

        return formattedTime;
    }

    public static String getAlarmDurationString(int time) {

        // Converts to milliseconds in long arithmetic, then takes days, hours mod 24, minutes mod
        // 60 and seconds mod 60. For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1
        // second.
        long difference = time * 1000L;
        long p = 1000;
        // 86400000 milliseconds in a day
        long daysDifference = (difference / (p * 60 * 60 * 24));
        // 3600000 milliseconds in a hour
        long hoursDifference = (difference / (p * 60 * 60)) % 24;
        // 60000 milliseconds in a minute
        long minutesDifference = (difference / (p * 60)) % 60;
        long secondsDifference = (difference / p) % 60;

        StringBuilder sb = new StringBuilder();
        // Days appear only when positive. Hours, minutes and seconds always appear, even when 0,
        // and the text ends with a trailing space.
        if (daysDifference > 0) {
            sb.append(daysDifference).append(" ").append(L.Companion.get(R.string.days)).append(" ");
        }

        sb.append(hoursDifference)
                .append(" ").append(L.Companion.get(R.string.hours)).append(" ")
                .append(minutesDifference)
                .append(" ").append(L.Companion.get(R.string.minutes)).append(" ")
                .append(secondsDifference)
                .append(" ").append(L.Companion.get(R.string.seconds)).append(" ");
        return sb.toString();
    }

    public static String getChatDurationString(long chatStartMillis, long chatStopMillis) {

        // Both instants are in the default time zone, so the month and year counts follow calendar
        // fields in that zone.
        DateTime startTime = new DateTime(chatStartMillis);
        DateTime endTime = new DateTime(chatStopMillis);

        StringBuilder sb = new StringBuilder();

        // Each Joda count is the whole number of that unit elapsed, not a remainder. For example,
        // 90 minutes gives hours = 1 and minutes = 90.
        int months = Months.monthsBetween(startTime, endTime).getMonths();
        int years = Years.yearsBetween(startTime, endTime).getYears();
        int days = Days.daysBetween(startTime, endTime).getDays();
        int hours = Hours.hoursBetween(startTime, endTime).getHours();
        int minutes = Minutes.minutesBetween(startTime, endTime).getMinutes();
        int seconds = Seconds.secondsBetween(startTime, endTime).getSeconds();

        // Checked from the largest unit down, so only the largest nonzero unit is printed,
        // singular when exactly 1. For example, 90 minutes gives "1 " plus the hour text, and 45
        // seconds gives "45 " plus the seconds text. Under one second, or when stop is before
        // start, nothing matches and the result is empty.
        if(years == 1) {
            sb.append(years + " " + L.Companion.get(R.string.year) + " ");
        } else if(years > 1) {
            sb.append(years + " " + L.Companion.get(R.string.years) + " ");
        } else if(months == 1) {
            sb.append(months + " " + L.Companion.get(R.string.month) + " ");
        } else if(months > 1) {
            sb.append(months + " " + L.Companion.get(R.string.months) + " ");
        } else if(days == 1) {
            sb.append(days).append(" ").append(L.Companion.get(R.string.day)).append(" ");
        } else if(days > 1) {
            sb.append(days).append(" ").append(L.Companion.get(R.string.days)).append(" ");
        } else if(hours == 1) {
            sb.append(hours).append(" ").append(L.Companion.get(R.string.hour)).append(" ");
        } else if(hours > 1) {
            sb.append(hours).append(" ").append(L.Companion.get(R.string.hours)).append(" ");
        } else if(minutes == 1) {
            sb.append(minutes).append(" ").append(L.Companion.get(R.string.minute)).append(" ");
        } else if(minutes > 1) {
            sb.append(minutes).append(" ").append(L.Companion.get(R.string.minutes)).append(" ");
        } else if(seconds == 1) {
            sb.append(seconds).append(" ").append(L.Companion.get(R.string.second)).append(" ");
        } else if(seconds > 1) {
            sb.append(seconds).append(" ").append(L.Companion.get(R.string.seconds)).append(" ");
        }

        return sb.toString();
    }

    /**
     * Treats the input as a number of seconds and formats it as a clock time in GMT, so an offset
     * from the epoch reads as elapsed time: 3725 gives "01:02:05", and 125 gives "02:05". HH is an
     * hour of the day, so 90000 seconds wraps to "01:00:00". GMT keeps the device's zone offset
     * out of the result.
     */
    public static String getDurationString(long loginDateSec) {
        Date date = new Date(loginDateSec * 1000);
        DateFormat dateFormat = new SimpleDateFormat(loginDateSec >= 3600 ? "HH:mm:ss" : "mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(date);
    }

    // Reads the Google Services Framework id; falls back to the package name
    public static String getGsfAndroidId(Context context) {
        // Returned on every path where no id can be read.
        String ANDROID_ID_DEFAULT = "ch.galvonix.insta";

        final Uri URI = Uri.parse("content://com.google.android.gsf.gservices");
        final String ID_KEY = "android_id";
        String params[] = {ID_KEY};
        Cursor c = context.getContentResolver().query(URI, null, null, params, null);

        // Gives up when the cursor has no row or fewer than two columns, because the value is read
        // from column index 1.
        if (c != null && (!c.moveToFirst() || c.getColumnCount() < 2)) {
            if (!c.isClosed()) {
                c.close();
            }

            return ANDROID_ID_DEFAULT;
        }

        try {
            // A null cursor skips the early return above and ends up at the default here.
            if (c != null) {
                // Reads the decimal id and re-encodes it in hex, e.g. "255" becomes
                // "ch.galvonix.insta_ff". Negative ids become 16 two's-complement hex digits.
                String gsfId = "ch.galvonix.insta_" + Long.toHexString(Long.parseLong(c.getString(1)));
                if (!c.isClosed()) {
                    c.close();
                }
                return gsfId;
            } else {
                return ANDROID_ID_DEFAULT;
            }

        } catch (NumberFormatException e) {
            // A non-numeric value in column 1 also gives the default.
            return ANDROID_ID_DEFAULT;

        } finally {
            // Runs on every exit from the try, including the NumberFormatException path. The
            // isClosed check avoids a second close after the success path.
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
    }

    /**
     * stringToDateTime(String) returns the current time for null or unparseable input, so such
     * input yields today's date rather than null. null comes back only if formatting throws.
     */
    public static String getShortDate(String strDate) {
        try {
            Date date = stringToDateTime(strDate);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Pads 0 to 9 with a leading zero; other values are returned as plain text. For example, 7
     * gives "07", 123 gives "123" and -5 gives "-5".
     */
    private static String getTwoDecimalsValue(int value) {
        if (value >= 0 && value <= 9) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    /**
     * Year and month joined by an underscore, e.g. "yyyy_03" for a March date. Any exception from
     * formatting becomes null.
     */
    public static String getYearMonthDate(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM", Locale.US);
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The view's window token identifies which window's soft keyboard to hide, so the view must be
     * attached to that window.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * BatteryManager.isCharging is available from API 23, so older devices report false. Any
     * exception is logged and also reported as false.
     */
    public static boolean isDeviceCharging(Context context) {
        try {
            boolean isCharging = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                isCharging = bm.isCharging();
            }

            return isCharging;
        } catch (Exception e) {
            Log.d(TAG, "Unexpected error has just happened: " + e.getMessage(), e);
            return false;
        }

    }

    /**
     * Defaults to true below API 23, where battery optimization exemptions do not exist, so
     * callers treat older devices as already exempt.
     */
    public static boolean isDeviceIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) context.getSystemService(POWER_SERVICE);
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }

    public static boolean isEmailValid(String email) {
        // The pattern is compiled on every call. matches() requires the whole string to fit the
        // pattern, not just a part of it.
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }

    /**
     * On API 26 and later, returns false if the app as a whole is blocked or if any one of its
     * channels is blocked, so a single muted channel counts as disabled. Older versions only check
     * the app-level switch.
     */
    public static boolean isNotificationChannelEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                // Notifications are disabled for the app
                return false;
            }

            List<NotificationChannel> channels = notificationManager.getNotificationChannels();

            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    // Notifications are disabled for the channel
                    return false;
                }
            }

            // Notifications are enabled
            return true;
        } else {
            return  NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    /**
     * Delegates to commons-lang: true only when every character is a Unicode digit, so "-1" and
     * "1.5" are false, and null or empty input gives false.
     */
    public static boolean isNumeric(String strNum) {
        return StringUtils.isNumeric(strNum);
    }

    public static void openConfirmDialog(Context context, String title, String message, final ListenerDialog listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        // The title is set only when non-empty, so an empty title leaves no title bar.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(L.Companion.get(R.string.yes).toUpperCase(Locale.getDefault()), (dialog, which) -> listener.onPositiveButton());
        builder.setNegativeButton(L.Companion.get(R.string.no).toUpperCase(Locale.getDefault()), (dialog, which) -> listener.onNegativeButton());
        AlertDialog dialog = builder.create();
        dialog.show();

        // The title view is looked up after show(), once the dialog content is installed. The null
        // check covers layouts without an alertTitle view.
        TextView textView = dialog.findViewById(R.id.alertTitle);
        if(textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Navigating user to app settings
     */
    public static void openSettings(Activity activity) {
        // Opens this app's page in system settings. The result comes back to the activity's
        // onActivityResult with request code 101.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);
    }

    public static void redirectAutoStartup(Context context, DataManager dataManager) {
        Timber.d("redirectAutoStartup");
        try {
            Intent intent = new Intent();

            String manufacturer = android.os.Build.MANUFACTURER;
            // The autostart settings screen is chosen by Build.MANUFACTURER, compared
            // case-insensitively. Other makers leave the intent with no component.
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            }
            else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            }
            else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            }
            else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            }
            else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }

            // The dialog is shown only when the intent resolves to an activity, so a device
            // without the named screen sees nothing.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!list.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(manufacturer + " " + L.Companion.get(R.string.protected_app_permission));
                builder.setMessage(String.format(L.Companion.get(R.string.protected_app_permission_description), context.getString(R.string.app_name)));

                CheckBox checkBox = new AppCompatCheckBox(context);
                checkBox.setText(L.Companion.get(R.string.global_dont_show_again));
                FrameLayout container = new FrameLayout(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_m);
                checkBox.setLayoutParams(params);
                container.addView(checkBox);
                // Each tick or untick stores the skip flag at once, whichever button is pressed
                // afterwards.
                checkBox.setOnCheckedChangeListener((dialog, isChecked) -> dataManager.setSkipProtectedAppCheck(isChecked));

                Intent finalIntent1 = intent;
                // The startActivity inside this button handler runs later, outside the surrounding
                // try, so its failures are not caught by the catch below.
                builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> context.startActivity(finalIntent1));
                builder.setNegativeButton(L.Companion.get(R.string.txt_cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.setView(container);
                AlertDialog dialog = builder.create();
                dialog.show();

                TextView textView = dialog.findViewById(R.id.alertTitle);
                if(textView != null) {
                    textView.setTypeface(null, Typeface.BOLD);
                }
            }
        } catch (Exception e) {
            // Only exceptions thrown while resolving the intent and building the dialog reach this
            // catch, and they are only logged.
            android.util.Log.e("exc", String.valueOf(e));
        }

    }

    /**
     * On API 29 and later, asks for foreground and background location together. The empty error
     * listener ignores Dexter request errors, and onSameThread delivers callbacks on the calling
     * thread.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void requestBackgroundLocationPermission(Activity activity, MultiplePermissionsListener multiPermissionListener) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                .withListener(multiPermissionListener)
                .withErrorListener(new EmptyPermissionRequestErrorListener() {})
                .onSameThread()
                .check();
    }

    /**
     * The runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions exist from API 31, hence the
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public static void requestBluetoothPermission(Activity activity, MultiplePermissionsListener multiPermissionListener) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                )
                .withListener(multiPermissionListener)
                .withErrorListener(new EmptyPermissionRequestErrorListener() {})
                .onSameThread()
                .check();
    }

    /**
     * Request phone call permission
     */
    public static void requestCallPhonePermission(Activity activity, String numberPhone) {
        // The two checks are independent. A fully granted report places the call, and a permanent
        // denial opens the settings dialog. An ordinary denial does nothing.
        MultiplePermissionsListener multiPermissionListener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    callPhone(activity, numberPhone);
                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog(activity);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // No rationale is shown; the system prompt is simply shown again.
                token.continuePermissionRequest();
            }
        };

        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.CALL_PHONE
                )
                .withListener(multiPermissionListener)
                .withErrorListener(new EmptyPermissionRequestErrorListener() {})
                .onSameThread()
                .check();
    }

    public static void requestCameraPermission(Activity activity, MultiplePermissionsListener multiPermissionListener) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.CAMERA
                )
                .withListener(multiPermissionListener)
                .withErrorListener(new EmptyPermissionRequestErrorListener() {})
                .onSameThread()
                .check();
    }

    /**
     * The callback fires immediately when the activity has already been collected, when running
     * below API 23, or when optimization is already ignored. Otherwise it waits for the event on
     * SUBJECT_IGNORE_BATTERY_OPTIMIZATIONS_PERMISSION_STATUS_CHANGED.
     */
    public static void requestIgnoreBatteryOptimizationsPermission(WeakReference<Activity> wrActivity, PermissionStatusChangedCallback callback) {
        // A cleared reference takes the else branch, so the callback still runs at once.
        final Activity activity = wrActivity.get();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !CommonUtils.isDeviceIgnoringBatteryOptimizations(activity)) {
            Intent intent = new Intent();
            intent.setAction(ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getApplicationContext().getPackageName()));
            activity.startActivityForResult(intent, AppConstants.RC_PERMISSION_IGNORE_BATTERY_OPTIMIZATIONS);

            // The subscription is tied to the application context, not the activity. It
            // unregisters after the first event, so the callback runs at most once for each
            // request.
            RxBus.subscribe(RxBus.SUBJECT_IGNORE_BATTERY_OPTIMIZATIONS_PERMISSION_STATUS_CHANGED, activity.getApplicationContext(), object -> {
                if (callback != null) { callback.onPermissionStatusChanged(); }
                RxBus.unregister(RxBus.SUBJECT_IGNORE_BATTERY_OPTIMIZATIONS_PERMISSION_STATUS_CHANGED);
            });
        } else if (callback != null) {
            callback.onPermissionStatusChanged();
        }
    }

    /**
     * Foreground location only; startMboAction uses this below API 29 instead of
     * requestBackgroundLocationPermission.
     */
    public static void requestLocationPermission(Activity activity, MultiplePermissionsListener multiPermissionListener) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(multiPermissionListener)
                .withErrorListener(new EmptyPermissionRequestErrorListener() {})
                .onSameThread()
                .check();
    }

    /**
     * Same Dexter setup as the other single-permission helpers, for RECORD_AUDIO.
     */
    public static void requestRecordPermission(Activity activity, MultiplePermissionsListener multiPermissionListener) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.RECORD_AUDIO
                )
                .withListener(multiPermissionListener)
                .withErrorListener(new EmptyPermissionRequestErrorListener() {})
                .onSameThread()
                .check();
    }

    /**
     * Unlike openConfirmDialog, this dialog has no title and its labels come from fixed strings.
     * Every checkbox toggle goes to listener.onSkip, whose default does nothing.
     */
    public static void requestSystemAlertPermission(Context context, final ListenerDialog listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(L.Companion.get(R.string.alert_system_permission_message));

        CheckBox checkBox = new AppCompatCheckBox(context);
        checkBox.setText(L.Companion.get(R.string.global_dont_show_again));
        FrameLayout container = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_m);
        checkBox.setLayoutParams(params);
        container.addView(checkBox);
        checkBox.setOnCheckedChangeListener((dialog, isChecked) -> listener.onSkip(isChecked));

        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> listener.onPositiveButton());
        builder.setNegativeButton(L.Companion.get(R.string.txt_cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> listener.onNegativeButton());
        builder.setView(container);
        builder.create().show();
    }

    /**
     * The value is used as epoch milliseconds unchanged; nothing multiplies it by 1000.
     */
    public static Date secondToDate(long utime){
        Date d = new java.util.Date();
        d.setTime((long)utime);
        return d;
    }

    /**
     * Multiplies epoch seconds by 1000; the long parameter keeps the product from overflowing.
     */
    public static String secondToDateTime(long utime) {
        Date date = new Date(utime * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
        return sdf.format(date);
    }

    public static String secondToShortDateTime(int utime) {
        // The 1000L literal widens the int before multiplying, so values above 2147483 seconds do
        // not overflow int arithmetic.
        Date date = new Date(utime * 1000L);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return sdf.format(date);
    }

    public static String secondToShortDateTime(int utime, String pattern) {
        Date date = new Date(utime * 1000L);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(pattern, Locale.US);
        return sdf.format(date);
    }

    /**
     * With a non-empty URL, each map entry is added as a request header, and the placeholder also
     * serves as the error image. A null or empty URL loads the placeholder resource itself.
     * headers is read only in the URL branch, so it must be non-null there.
     */
    public static void setImageUtils(String url, ImageView imageView, int placeholder, Map<String, String> headers) {
        if (!TextUtils.isEmpty(url)) {
            // set complex header
            LazyHeaders.Builder lazyHeader = new LazyHeaders.Builder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                lazyHeader.addHeader(header.getKey(), header.getValue());
            }

            GlideUrl customHeader = new GlideUrl(
                    url,
                    lazyHeader.build()
            );

            GlideApp
                    .with(imageView.getContext())
                    .load(customHeader)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fitCenter()
                    .into(imageView);
        } else {
            GlideApp
                    .with(imageView.getContext())
                    .load(placeholder)
                    .placeholder(placeholder)
                    .fitCenter()
                    .into(imageView);
        }
    }

    public static String shortDateTimeToString(Date date) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return sdf.format(date);
    }

    public static void showAlertEnableBluetoothRequire(Context context, DataManager dataManager) {
        Timber.d("showAlertEnableBluetoothRequire");
        // Proceeds only when the stored flag is exactly FALSE; a null flag skips everything,
        // because Boolean.FALSE.equals(null) is false.
        if(Boolean.FALSE.equals(dataManager.isSkipEnableBluetooth())) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            MultiplePermissionsListener multiPermissionListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        // The result returns to the activity under AppConstants.BLUETOOTH_REQUEST;
                        // a refusal sends the user to the settings dialog instead.
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        ((Activity)context).startActivityForResult(enableBtIntent, AppConstants.BLUETOOTH_REQUEST);
                    } else {
                        showSettingsDialog((Activity)context);
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            };

            // The prompt is shown only when Bluetooth is off.
            if (!bluetoothAdapter.isEnabled()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(true);
                builder.setMessage(L.Companion.get(R.string.enable_bluethooth_to_scan));

                CheckBox checkBox = new AppCompatCheckBox(context);
                checkBox.setText(L.Companion.get(R.string.global_dont_show_again));
                FrameLayout container = new FrameLayout(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_m);
                checkBox.setLayoutParams(params);
                container.addView(checkBox);
                // Ticking the box stores the skip flag, which the check above reads on later
                // calls.
                checkBox.setOnCheckedChangeListener((dialog, isChecked) -> dataManager.setSkipEnableBluetooth(isChecked));

                builder.setPositiveButton(L.Companion.get(R.string.ig_enable), (dialog, which) -> {
                    // From API 31, the runtime permissions are requested first and the listener
                    // then asks the system to enable Bluetooth. Below that, the adapter is
                    // switched on directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Android 12
                        requestBluetoothPermission((Activity)context, multiPermissionListener);
                    } else {
                        bluetoothAdapter.enable();
                    }
                });
                builder.setNegativeButton(L.Companion.get(R.string.txt_cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.setView(container);
                builder.create().show();
            }
        }
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // show() comes before setContentView because ProgressDialog installs its own layout when
        // shown, and progress_dialog must replace it afterwards. The transparent window background
        // leaves only that layout visible.
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        // Back and outside touches cannot close it, so the caller must dismiss the returned
        // instance.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    public static void showSettingsDialog(Activity activity) {
        // Uses the framework AlertDialog, unlike the AppCompat builder used by the other dialogs
        // here.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(L.Companion.get(R.string.device_permission_title));
        builder.setMessage(L.Companion.get(R.string.device_permission_warning));
        // The dialog is cancelled before the app's settings page opens with request code 101.
        builder.setPositiveButton(L.Companion.get(R.string.device_permission_go_setting), (dialog, which) -> {
            dialog.cancel();
            openSettings(activity);
        });
        builder.setNegativeButton(L.Companion.get(R.string.txt_cancel), (dialog, which) -> dialog.cancel());
        android.app.AlertDialog dialog = builder.create();
        dialog.show();

        // The title is made bold after show(), as in openConfirmDialog.
        TextView textView = dialog.findViewById(R.id.alertTitle);
        if(textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    public static void startJobWarning(Context context, long jobDelaySeconds, long firstPopupTimeSeconds, long finalPopupTimeSeconds) {
        ComponentName serviceComponent = new ComponentName(context,
                WarningJobService.class);
        // Each call schedules a new one-shot job under a fresh id, so earlier warning jobs stay
        // scheduled.
        JobInfo.Builder builder = new JobInfo.Builder(kJobId.incrementAndGet(), serviceComponent);
        // The job may run from jobDelaySeconds until one second later. For example, 30 gives a
        // latency of 30000 ms and a deadline of 31000 ms. Once the override deadline passes, the
        // job runs even if the unmetered-network requirement is not yet met.
        builder.setMinimumLatency(jobDelaySeconds * 1000); // wait at least
        builder.setOverrideDeadline((jobDelaySeconds + 1) * 1000); // maximum delay
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED); // require unmetered network
        builder.setRequiresDeviceIdle(false); // device need not be idle
        builder.setRequiresCharging(false); // we don't care if the device is charging or not

        // setRequiresBatteryNotLow exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setRequiresBatteryNotLow(false); // we don't care if the battery is low
        }

        // The extra keys are the string resources WarningJobService reads them with.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putLong(context.getString(R.string.warning_time), firstPopupTimeSeconds);
        bundle.putLong(context.getString(R.string.warning_interval_time), firstPopupTimeSeconds);
        bundle.putLong(context.getString(R.string.warning_duration), finalPopupTimeSeconds);
        builder.setExtras(bundle);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
        DeviceUtils.wakeLock(context, "WarningJobService:lock");
    }

    public static void cancelJobWarning(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // cancelAll removes every JobScheduler job this app has scheduled, not only warning jobs.
        jobScheduler.cancelAll();
    }

    public static void callPhone(Activity activity, String numberPhone) {
        // ACTION_CALL places the call without a dialer confirmation and needs CALL_PHONE to be
        // granted. requestCallPhonePermission calls this only after a grant.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + numberPhone));
        activity.startActivity(intent);
    }

    /**
     * The token is always resolved: OK continues the request, and cancelling with back or an
     * outside touch cancels it. Dexter therefore gets an answer either way.
     */
    public static void requestLocationAlert(Context context, PermissionToken token) {
        new AlertDialog.Builder(context)
                .setMessage(L.Companion.get(R.string.location_access_background_msg))
                .setPositiveButton(L.Companion.get(R.string.ok),
                        (dialog, which) -> token.continuePermissionRequest())
                .setOnCancelListener(
                        dialog -> token.cancelPermissionRequest())
                .create()
                .show();
    }

    public static void requestPermissionIgnoreBatteryOpt(Context context) {
        // Unlike requestIgnoreBatteryOptimizationsPermission, this takes a plain Context and
        // reports no result or callback. Nothing happens below API 23 or when the app is already
        // exempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            String packageName = context.getPackageName();
            PowerManager pm = (PowerManager) context.getSystemService(POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) { intent.setAction(ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                context.startActivity(intent);
            }
        }
    }

    /**
     * True when the user's lone worker template has an enabled Find Me item with a tone.
     */
    public static boolean hasFindMe(DataManager dataManager) {
        return LoneWorkerUtils.getFindMeTemplateModel(dataManager.getUserSettingPref()) != null;
    }

    /**
     * Runs the same three shutdown steps as gotoFindMeForPhysicalButton, then opens FindMeActivity
     * with data.
     */
    public static void gotoFindMe(Context context, String data) {
        Timber.e("gotoFindMe");
        // 1. Stop accelerometer
        AccelerometerService.stop(context);

        // 2. Unregister warning stack
        WarningStack.getInstance(context).unregister();

        // 3. Mark find me mode
        MvpApp.getComponent().getDataManager().setIsFindMeActivated(true);

        // 4. Start find me
        Intent intent = FindMeActivity.getStartIntent(context, data);
        context.startActivity(intent);
    }

    /**
     * Runs only the shutdown and flag steps; it opens no screen.
     */
    public static void gotoFindMeForPhysicalButton(Context context) {
        Timber.d("gotoFindMeForPhysicalButton");
        // 1. Stop accelerometer
        AccelerometerService.stop(context);

        // 2. Unregister warning stack
        WarningStack.getInstance(context).unregister();

        // 3. Mark find me mode
        MvpApp.getComponent().getDataManager().setIsFindMeActivated(true);
    }

    /**
     * Picks one of three modes from user settings. Full location tracking runs when online mode,
     * stored location and a GPS or BLE provider are all on. Ping only runs when only online mode
     * is on, and otherwise the service is stopped. The offline-warning service is started or
     * stopped separately afterwards.
     */
    public static void startMboAction(DataManager dataManager, Context context) {
        LocationProvider locationProvider = dataManager.getLocationProvider();
        UserSetting userSettingPref = dataManager.getUserSettingPref();

        Timber.d("startMboAction");
        if (userSettingPref.getFlagMustBeOnline() && userSettingPref.isAllowStoreLocation() && locationProvider != null && (locationProvider.isGps() || locationProvider.isBle())) {
            // show alert allow access location permissions all the time
            MboService.startPing(context);

            MultiplePermissionsListener multiPermissionListener = new MultiplePermissionsListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        // After a grant, GPS is turned on first. The Bluetooth prompt follows only
                        // if GPS came on and the provider uses BLE.
                        DefaultGpsService gpsUtils = new DefaultGpsService(context);
                        gpsUtils.turnGPSOn(isGPSEnable -> {
                            if (isGPSEnable) {
                                if(locationProvider.isBle()) {
                                    showAlertEnableBluetoothRequire(context, dataManager);
                                }
                            }
                        });
                    } else {
                        // A refusal shows a dialog that cannot be cancelled. Its only button opens
                        // this app's settings in a cleared task, with request code 1001.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setTitle(L.Companion.get(R.string.location_access_background));
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setMessage(L.Companion.get(R.string.location_access_background_msg));
                        alertDialogBuilder.setPositiveButton(
                                L.Companion.get(R.string.txt_settings),
                                (dialog, which) -> {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", context.getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    ((Activity) context).startActivityForResult(intent, 1001);
                                }
                        );

                        alertDialogBuilder.create().show();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // The rationale goes through requestLocationAlert, which continues or cancels
                    // the token.
                    CommonUtils.requestLocationAlert(context, token);
                }
            };

            // API 29 and later need background location requested alongside foreground location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10
                CommonUtils.requestBackgroundLocationPermission((Activity) context, multiPermissionListener);
            } else {
                // Android 9 and lower only requires normal location permissions
                CommonUtils.requestLocationPermission((Activity) context, multiPermissionListener);
            }
        } else if(userSettingPref.getFlagMustBeOnline()) {
            MboService.startPing(context);
        } else {
            MboService.stop(context);
        }

        // Depends only on the offline-warning flag, whichever branch ran above.
        if(userSettingPref.getFlagOfflineWarning()) {
            OfflineWarningService.start(context);
        } else {
            OfflineWarningService.stop(context);
        }
    }

    /**
     * Null input or a parse failure gives null. An invalid pattern throws IllegalArgumentException
     * from the constructor, which is not caught. Parsing is lenient by default, so month 13 rolls
     * over into January of the next year.
     */
    public static Date stringToDateTime(String strDate, String pattern) {
        try {
            if(strDate != null) {
                SimpleDateFormat sdf;
                sdf = new SimpleDateFormat(pattern, Locale.US);
                return sdf.parse(strDate);
            } else {
                return null;
            }
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Unlike the two-argument version, null or unparseable input returns the current time, never
     * null.
     */
    public static Date stringToDateTime(String strDate) {
        try {
            if(strDate != null) {
                SimpleDateFormat sdf;
                sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
                return sdf.parse(strDate);
            } else {
                return new Date();
            }
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Bitmask test: true when any bit of flag is set in the value. For example, value 0b0110 with
     * flag 0b0010 gives true. With a multi-bit flag, one shared bit is enough, and flag 0 always
     * gives false.
     */
    public static boolean checkPermission(UserPermission actualUserPermission, int flag) {
        return (actualUserPermission.getValue() & flag) != 0;
    }

    /**
     * Same any-bit test as checkPermission, applied to a TaskPermission value.
     */
    public static boolean checkTaskPermission(TaskPermission actualUserPermission, int flag) {
        return (actualUserPermission.getValue() & flag) != 0;
    }

    public static boolean checkLauncherExist(List<Integer> supportedTypes, int type) {
        // The int is autoboxed, and List.contains compares Integers with equals, so the match is
        // by value.
        return supportedTypes.contains(type);
    }

    public static boolean checkValidateUUID(String uuid) {
        // The pattern is compiled on every call, and matches() requires the whole string to fit.
        Pattern BEACON_UUID = Pattern.compile(CommonUtils.BEACON_UUID_PATTERN);
        return BEACON_UUID.matcher(uuid).matches();
    }

    public static boolean checkServiceIsRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares fully qualified class names with the services that getRunningServices reports.
        // Since API 26 that call lists only the caller's own services, which is enough to check
        // this app's services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Button callbacks for openConfirmDialog and requestSystemAlertPermission. onSkip has an empty
     * default, so implementers without a checkbox need not override it.
     */
    public interface ListenerDialog {
        void onPositiveButton();

        void onNegativeButton();

        default void onSkip(boolean isChecked) {
        }
    }

    /**
     * Used by requestIgnoreBatteryOptimizationsPermission, which invokes it at most once per
     * request.
     */
    public interface PermissionStatusChangedCallback {
        void onPermissionStatusChanged();
    }
}
