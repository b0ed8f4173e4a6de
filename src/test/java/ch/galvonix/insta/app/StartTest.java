/*
 * Runs the app's real start-up with Robolectric. A setup method installs Play services and the
 * Play Store as system packages, so that the shadowed availability check passes. The test then
 * resolves the launcher entry the way a home screen does and runs the splash until it starts the
 * next screen. It builds that login screen, then prints and draws what the screen shows. The
 * qualifiers fix the screen at 360 by 640 dp at xhdpi, so layout and screenshot size are the same
 * on every run.
 */
package ch.galvonix.insta.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.splash.SplashActivity;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the manifest's application (MvpApp) and the launcher, logged out, as a user sees it.
 * Prints the texts of the screen it reaches and saves its screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi", shadows = ShadowGooglePlayServicesUtilLight.class)
public class StartTest {

    /**
     * The phone: Google Play services and the Play Store come with it as system apps, recent enough
     * for what the app asks of them (SplashActivity's security provider check).
     */
    @Before
    public void playServicesOnThePhone() {
        // Both packages get the library's own version code, so a minApkVersion check in the shadow
        // sees them as recent enough.
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = name;
            // FLAG_SYSTEM with FLAG_INSTALLED makes them look preinstalled on the phone; enabled
            // keeps the shadow from answering SERVICE_DISABLED.
            app.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
            app.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
    }

    @Test
    public void launcherShowsSplashThenLogin() throws Exception {
        // The manifest's application class was created, not a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MvpApp);
        // MvpApp.onCreate ran to its end: the Firebase app named after the server is there
        FirebaseApp.getInstance(MvpApp.getComponent().getDataManager().getURLServer());

        // what a home screen does: the enabled LAUNCHER entry of the package
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first enabled match; if none is enabled, entry stays null and reading
        // targetActivity below throws NullPointerException.
        ActivityInfo entry = null;
        for (ResolveInfo found : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)) {
            if (found.activityInfo.enabled) {
                entry = found.activityInfo;
                break;
            }
        }
        // For an activity-alias, targetActivity names the activity actually run; the intent keeps
        // the entry's own name, as a home screen's intent would.
        String target = entry.targetActivity != null ? entry.targetActivity : entry.name;
        assertEquals(SplashActivity.class.getName(), target);
        launch.setClassName(entry.packageName, entry.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Class.forName loads the target by name, and asSubclass checks that it is an Activity
        // before building it with the launcher intent.
        ActivityController<? extends Activity> splash =
                Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), launch).setup();
        // the splash checks the security provider in the background, then waits two seconds
        Intent next = null;
        // Up to 100 steps, each a 10 ms real sleep and 100 ms of looper time. That is 10 s of
        // looper clock, enough for the two-second wait, while the real sleeps give the background
        // check time to post its result.
        for (int step = 0; step < 100 && next == null; step++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        // If nothing started within the steps, next is null and this line throws
        // NullPointerException, failing the test.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after handing over, so back does not return to it.
        assertTrue(splash.get().isFinishing());

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next).setup();
        // Runs the tasks the login screen posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = login.get().getWindow().getDecorView();

        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Screen reached: " + login.get().getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Requires at least one visible text, so an empty or unlaid screen fails.
        assertTrue(texts.size() > 0);

        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Relative to the working directory of the test run.
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Unlike Backend.shot, an IOException here is not wrapped; it leaves through the
            // test's throws clause and fails the test.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Texts a user sees: shown texts of visible text views, hints of empty fields. */
    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there; parents
        // were already checked on the way down from the decor view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Only an empty EditText falls back to its hint; a plain TextView with empty text adds
            // nothing.
            if ((text == null || text.length() == 0) && view instanceof EditText) {
                text = ((TextView) view).getHint();
            }
            // Text that is only whitespace is dropped, and kept texts are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
