package ch.galvonix.insta.app.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;

/** The welcome guide shows the tenant's guide images; Start ends the first run on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheTenantsGuideImagesAndStartLeadsToTheMainScreen() {
        Intent first = Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, first).setup().get();
        permissions.findViewById(R.id.btn_next).performClick();
        Intent guide = Backend.nextStarted(permissions);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        ViewPager pager = welcome.findViewById(R.id.igViewpager);
        Backend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);

        welcome.findViewById(R.id.buttonStart).performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), Backend.nextStarted(permissions).getComponent().getClassName());
    }
}
