/*
 * Drives the login screen in Robolectric and checks the information link. Tapping the link must
 * start AppLinkActivity. That activity, built from the captured intent, must load the information
 * page on the host of the rule's backend URL. Its header must also show the localized information
 * title. The intent captured from the login activity is the only thing carried from one screen to
 * the next.
 */
package ch.galvonix.insta.app.ui.applink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.localization.L;

/** The information link on the login screen opens the tenant's information page under its title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class AppLinkJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void informationLinkOpensTheServersInformationPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.tap(login.findViewById(R.id.tv_open_information));
        Intent next = Backend.nextStarted(login);
        assertEquals(AppLinkActivity.class.getName(), next.getComponent().getClassName());

        AppLinkActivity page = Robolectric.buildActivity(AppLinkActivity.class, next).setup().get();
        URL server = new URL(backend.url);
        assertEquals(server.getProtocol() + "://" + server.getHost() + "/information.html",
                shadowOf((WebView) page.findViewById(R.id.wvContent)).getLastLoadedUrl());
        assertEquals(L.Companion.get(R.string.information_nav_title), ((TextView) page.headerView.findViewById(R.id.tv_title)).getText().toString());
    }
}
