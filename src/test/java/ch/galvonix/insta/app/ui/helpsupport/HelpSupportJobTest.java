/*
 * Checks that opening Help from the main screen's slide menu loads the fallback contact page in
 * the web view, for a tenant with no help address of its own.
 */
package ch.galvonix.insta.app.ui.helpsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class HelpSupportJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheVendorContactPageWhenTheTenantHasNoHelpUrl() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainJobTest.openFromMenu(main, R.id.nav_item_help);

        WebView help = main.findViewById(R.id.help_support);
        // Robolectric's WebView shadow records the last URL passed to it, so the check needs no
        // network or page rendering.
        assertEquals("https://www.vendor.example/de-ch/kontakt/", shadowOf(help).getLastLoadedUrl());
    }
}
