package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaypointScanJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Hands a decoded code to the scanner the way its barcode view does (no camera here). */
    public static void scan(WaypointScannerActivity activity, String code) throws Exception {
        BarcodeView view = activity.findViewById(R.id.zxing_barcode_surface);
        java.lang.reflect.Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }

    /** Logs in and opens the scanner for an online round. */
    public static WaypointScannerActivity openScanner() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // The round runs online: the app's stored mode (offline unless stored otherwise) set as online.
        MvpApp.getComponent().getDataManager().setIsWPOfflineMode(false);
        return openScannerLoggedIn();
    }

    public static WaypointScannerActivity openScannerLoggedIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(WaypointScannerActivity.class,
                WaypointScannerActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
    }

    /** Turns the main looper, clock included (the screens reload after short delays), until the condition holds. */
    public static void waitWithClock(java.util.function.BooleanSupplier condition) {
        Backend.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    public static Fragment top(WaypointScannerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The list's item count once it has an adapter, else -1. */
    public static int count(android.app.Activity activity, int listId) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The work packages screen (HomeWPFragment), opened from the main menu's waypoint item as a row tap does. */
    public static ch.galvonix.insta.app.ui.main.MainActivity openWorkPackages() {
        ch.galvonix.insta.app.ui.main.MainActivity main = Robolectric.buildActivity(ch.galvonix.insta.app.ui.main.MainActivity.class).setup().get();
        android.view.View item = new android.view.View(main);
        item.setId(R.id.nav_item_waypoint_tracking);
        main.onNavigationItemSelectedListener(item);
        Backend.waitFor(() -> {
            Backend.nextFrame();
            return main.findViewById(R.id.sync_btn) != null && main.findViewById(R.id.sync_btn).isShown();
        });
        while (shadowOf(main).getNextStartedActivity() != null) ; // the main screen's own first feature
        return main;
    }

    /** Logs Anna in and downloads the round's data (Sync on the work packages screen, confirmed), text blocks included; returns the scanner. */
    public static WaypointScannerActivity downloadRoundAndOpenScanner() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        ch.galvonix.insta.app.ui.main.MainActivity main = openWorkPackages();
        Backend.tap(main.findViewById(R.id.sync_btn));
        WaypointScannerActivity fetch = confirmAndOpen(main);
        waitWithClock(() -> fetch.findViewById(R.id.completed_btn).isShown());
        Backend.tap(fetch.findViewById(R.id.completed_btn));
        main.finish();
        return openScannerLoggedIn();
    }

    /** Taps the positive button of the dialog that is showing and returns the screen that it starts. */
    public static WaypointScannerActivity confirmAndOpen(android.app.Activity from) {
        Backend.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        android.content.Intent next = Backend.nextStarted(from);
        assertEquals(WaypointScannerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WaypointScannerActivity.class, next).setup().get();
    }

    @Test
    public void scanningAWaypointCodeOpensItsAsset() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MvpApp.getComponent().getDataManager().setIsWPOfflineMode(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ch.galvonix.insta.app.ui.main.MainActivity main = openWorkPackages();
        Backend.shot(main.getWindow(), "work-packages");
        // "start" in the menu of the header's flag icon
        Backend.tap(main.findViewById(R.id.headerRightImg));
        Backend.tap(((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btnWPStart));
        android.content.Intent next = Backend.nextStarted(main);
        assertEquals(WaypointScannerActivity.class.getName(), next.getComponent().getClassName());
        WaypointScannerActivity activity = Robolectric.buildActivity(WaypointScannerActivity.class, next).setup().get();
        Backend.shot(activity.getWindow(), "scanner");

        scan(activity, "WP-0701");

        Backend.waitFor(() -> top(activity) instanceof AssetWPFragment);
        assertEquals("Boiler room", ((TextView) top(activity).requireView().findViewById(R.id.asset_name)).getText().toString());
    }

    @Test
    public void aCodeNotInTheDownloadedRoundIsRefusedOffline() throws Exception {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        WaypointScannerActivity activity = openScannerLoggedIn(); // offline, nothing downloaded

        scan(activity, "WP-0701");

        Backend.waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(ch.galvonix.insta.app.localization.L.Companion.get(2131952873),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(top(activity) instanceof ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment);
    }
}
