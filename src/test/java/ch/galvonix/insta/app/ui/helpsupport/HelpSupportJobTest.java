package ch.galvonix.insta.app.ui.helpsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpSupportJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheVendorContactPageWhenTheTenantHasNoHelpUrl() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showHelpSupportFragment();

        WebView help = main.findViewById(R.id.help_support);
        assertEquals("https://www.vendor.example/de-ch/kontakt/", shadowOf(help).getLastLoadedUrl());
    }
}
