/*
 * Follows the first run after login from the permission screen through the welcome guide to the
 * main screen. The intent that logIn returns starts PermissionActivity, and its next button starts
 * the guide. The guide's pager must load two pages, and tapping Start on the last page finishes
 * the guide and starts MainActivity.
 */
package ch.galvonix.insta.app.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;

/** The welcome guide shows the tenant's guide images; Start ends the first run on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class WelcomeJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheTenantsGuideImagesAndStartLeadsToTheMainScreen() {
        Intent first = Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        // Notification permission is granted and the notification manager reports default
        // importance before the permission screen is built, so both are already in place during
        // its setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, first).setup().get();
        Backend.tap(permissions.findViewById(R.id.btn_next));
        Intent guide = Backend.nextStarted(permissions);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        ViewPager pager = welcome.findViewById(R.id.igViewpager);
        // The adapter may be absent or empty right after setup, so the wait polls until it reports
        // two pages.
        Backend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);

        // the last page offers Start in place of Skip
        pager.setCurrentItem(1, false);
        // setCurrentItem with smoothScroll false jumps straight to the second page; one frame lets
        // the page change update the buttons before they are checked.
        Backend.nextFrame();
        assertEquals(View.GONE, welcome.findViewById(R.id.buttonSkip).getVisibility());
        Backend.tap(welcome.findViewById(R.id.buttonStart));
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), Backend.nextStarted(permissions).getComponent().getClassName());
    }
}
