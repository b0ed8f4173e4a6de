/*
 * Exercises the background services by starting them directly through Robolectric and then
 * observing what they produce. The tests check notifications in the shadow NotificationManager,
 * the user record read back from the test server, beacon reports recorded by the stub server, and
 * jobs in the JobScheduler. Login state and settings are written through DataManager before each
 * service starts, so they are in place when the start command runs. parameters builds the
 * JobParameters that the system would pass to a job, and ownUser fetches the server's copy of the
 * logged-in user with that session.
 */
package ch.galvonix.insta.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.PersistableBundle;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.splash.SplashActivity;
import ch.galvonix.insta.stubs.server.BackendServer;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 57: push messages, the must-be-online heartbeat and the repeating offline warnings. */
@RunWith(RobolectricTestRunner.class)
public class StayReachableJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * These fields initialize for each test instance after the runner has set up the application,
     * so every test gets the current app and its notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Test
    public void aPushBecomesANotificationThatOpensTheApp() {
        // Every push value is a string, including the numeric type and the event id, as in a
        // message's data payload.
        Intent push = new Intent(app, FirebaseService.class)
                .putExtra("type", "3").putExtra("alert", "Please check in").putExtra("eventId", "7");
        // startCommand(0, 1) passes no flags and start id 1, which delivers the intent as if the
        // system had started the service.
        Robolectric.buildService(FirebaseService.class, push).create().startCommand(0, 1);

        // get(0) expects the service to have posted a notification. An empty list throws here.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Please check in", shadowOf(shown).getContentText().toString());
        // The content intent is a PendingIntent, so its shadow is used to recover the wrapped
        // intent and check where a tap leads.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The push's string "3" must come back as the int 3 under the kw_type key. A result of -1
        // would mean the extra is missing or is not an int.
        assertEquals(3, tap.getIntExtra(app.getString(R.string.kw_type), -1));
    }

    @Test
    public void anAlarmWithoutASoundIsShownWhileTheAppIsOpen() {
        // A process entry for the app's own package, marked foreground, makes the app count as
        // open. The shadow ActivityManager reports only the processes set here.
        ActivityManager.RunningAppProcessInfo open = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 0, null);
        open.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(open));
        Intent push = new Intent(app, FirebaseService.class).putExtra("type", "0").putExtra("alert", "Fire in hall 2")
                .putExtra("eventId", "7").putExtra("episodeId", "5").putExtra("status", "1").putExtra("isOverrideDeviceSound", "1");
        Robolectric.buildService(FirebaseService.class, push).create().startCommand(0, 1);

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Fire in hall 2", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void theHeartbeatPingsTheServer() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // what the settings screen stores once the user must be online (SettingPresenter.saveDataForCache)
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        UserSetting setting = dataManager.getUserSettingPref();
        setting.setFlagMustBeOnline(true);
        dataManager.setUserSetting(setting);
        // The timeout is stored before the service starts, so the start command finds it.
        dataManager.setOnlineTimeOut(60);
        Intent ping = new Intent(app, MboService.class).putExtra("kw_action", "kw_start_ping");
        Robolectric.buildService(MboService.class, ping).create().startCommand(0, 1);

        // The server reports lastPingAt as null until a ping arrives, so the wait ends at the
        // first heartbeat. ownUser fetches the record fresh on every poll.
        Backend.waitFor(() -> !ownUser().contains("\"lastPingAt\":null"));
    }

    @Test
    public void theHeartbeatPingsWithoutALocationProvider() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        // With the location provider cleared, a passing wait shows that the ping goes out without
        // one.
        dataManager.setLocationProvider(null);
        dataManager.setOnlineTimeOut(60);
        Intent ping = new Intent(app, MboService.class).putExtra("kw_action", "kw_start_ping");
        Robolectric.buildService(MboService.class, ping).create().startCommand(0, 1);

        Backend.waitFor(() -> !ownUser().contains("\"lastPingAt\":null"));
    }

    @Test
    public void beaconsSeenInTwoMatchingScansAreSentToTheServer() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        LocationProvider ble = new LocationProvider();
        ble.setBle(true);
        dataManager.setLocationProvider(ble);
        dataManager.setOnlineTimeOut(60);
        // Bluetooth is switched on in the shadow adapter before the service starts, so a BLE scan
        // can begin.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent ping = new Intent(app, MboService.class).putExtra("kw_action", "kw_start_ping");
        Robolectric.buildService(MboService.class, ping).create().startCommand(0, 1);
        BeaconManager beacons = BeaconManager.getInstanceForApplication(app);
        // Beacons are reported only once ranging has started, so the service is listening when the
        // scans arrive.
        Backend.waitFor(() -> !beacons.getRangedRegions().isEmpty());

        // Both reports carry this UUID with major 7 and minor 3. Only the distance differs between
        // them, 1.5 and then 2.5.
        String seeded = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";
        // Two consecutive reports of the same beacon give the two matching scans that the test's
        // name refers to.
        BeaconManager.reportBeacons(List.of(new Beacon(Identifier.parse(seeded), Identifier.parse("7"), Identifier.parse("3"), 1.5)));
        BeaconManager.reportBeacons(List.of(new Beacon(Identifier.parse(seeded), Identifier.parse("7"), Identifier.parse("3"), 2.5)));

        // The match is on exact JSON text, so the field order uuid, minorId, majorId and the
        // string form of the ids all have to agree with what the service sends.
        Backend.waitFor(() -> BackendServer.userActions().stream().anyMatch(a -> a.contains("\"type\":\"location\"")
                && a.contains("{\"uuid\":\"" + seeded + "\",\"minorId\":\"3\",\"majorId\":\"7\"")));
    }

    @Test
    public void offlineWarningsRepeatUntilTheirDurationIsOver() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        UserSetting setting = dataManager.getUserSettingPref();
        // The warning time, interval and duration are stored before the start intent, so the
        // service schedules from these values.
        setting.setWarningTime(60);
        setting.setWarningIntervalTime(60);
        setting.setWarningDuration(180);
        dataManager.setUserSetting(setting);
        Intent start = new Intent(app, OfflineWarningService.class).putExtra("keyword_action", "keyword_start_warning");
        Robolectric.buildService(OfflineWarningService.class, start).create().startCommand(0, 1);

        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // The first pending job is the one the start command queued. Calling onStartJob by hand
        // stands in for the scheduler running it.
        JobInfo first = jobs.getAllPendingJobs().get(0);
        Robolectric.buildService(WarningJobService.class).create().get().onStartJob(parameters(first));

        String warningChannel = app.getString(R.string.app_name_source);
        // Only notifications on the warning channel are counted, so anything else posted after
        // login does not affect the count. One run must show exactly one warning.
        assertEquals(1, shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> warningChannel.equals(n.getChannelId())).count());
        List<JobInfo> next = jobs.getAllPendingJobs();
        assertEquals(1, next.size());
        // The rescheduled job waits the 60 s interval, given in milliseconds as 60_000. It carries
        // the remaining duration, 180 less the 60 already spent, which leaves 120.
        assertEquals(60_000, next.get(0).getMinLatencyMillis());
        assertEquals(120, next.get(0).getExtras().getLong(app.getString(R.string.warning_duration)));
    }

    /** What the system hands a job when it runs it. */
    private static JobParameters parameters(JobInfo job) throws Exception {
        // JobParameters offers no public constructor here. The test therefore takes the declared
        // constructor with the most parameters and fills it by type, without relying on one fixed
        // signature.
        Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (c.getParameterCount() > constructor.getParameterCount()) constructor = c;
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] values = new Object[types.length];
        // Arguments are matched by type: the job's extras go to the PersistableBundle, its id to
        // every int, and false to every boolean. Every other parameter stays null.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == PersistableBundle.class) values[i] = job.getExtras();
            else if (types[i] == int.class) values[i] = job.getId();
            else if (types[i] == boolean.class) values[i] = false;
        }
        // The chosen constructor is not public, so reflection must be allowed to call it.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(values);
    }

    /** The user as the server has it now (GET /users/{id}). */
    private String ownUser() {
        try {
            DataManager dataManager = MvpApp.getComponent().getDataManager();
            // The user id and the session id come from the protected API header saved at login, so
            // ownUser works only after a login.
            Long id = dataManager.getApiHeader().getProtectedApiHeader().getUserId();
            HttpURLConnection get = (HttpURLConnection) new URL(backend.url + "/users/" + id).openConnection();
            get.setRequestProperty("sessionId", dataManager.getApiHeader().getProtectedApiHeader().getSessionId());
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure becomes an unchecked AssertionError, so callers inside waitFor lambdas,
            // which cannot throw checked exceptions, still fail the test.
            throw new AssertionError(e);
        }
    }
}
