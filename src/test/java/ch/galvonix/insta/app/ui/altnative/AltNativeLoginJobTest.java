/*
 * The @Before method installs a browser package whose activity resolves VIEW intents for http and
 * https, so the authorization flow finds a browser to open. companyLogin steps every activity
 * through its lifecycle by hand, in the order Android would, passing each captured intent on to
 * the next activity. signIn plays the browser against the stub sign-in server. The two tests
 * differ only in the password: the right one ends at the permissions screen, and a wrong one
 * leaves company login open with a toast.
 */
package ch.galvonix.insta.app.ui.altnative;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.widget.EditText;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.stubs.signin.SignInServer;

/**
 * Company login: the e-mail's domain names the company's identity provider (GET /system/identity-providers), the
 * app signs in there through the phone's browser (AppAuth), exchanges the code for an ID token and logs in to the
 * server with it. The test is the browser: it shows the sign-in page, posts the user's e-mail and password and hands
 * the redirect to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AltNativeLoginJobTest {

    /**
     * The package name the browser is installed under, which the sign-in page intent must target.
     */
    private static final String BROWSER = "com.android.browser";

    @Rule
    public Backend backend = new Backend();

    /** The phone's web browser: an installed app whose activity opens http and https links. */
    @Before
    public void browserOnThePhone() throws Exception {
        // The package gets a signature, system and installed flags and the enabled state, so it is
        // a complete installed app to the shadow package manager.
        PackageInfo app = new PackageInfo();
        app.packageName = BROWSER;
        app.versionName = "1.0";
        app.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = BROWSER;
        app.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
        app.applicationInfo.enabled = true;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(app);
        ComponentName page = new ComponentName(BROWSER, BROWSER + ".BrowserActivity");
        shadowOf(pm).addActivityIfNotPresent(page);
        // This filter is what lets the browser resolve links: ACTION_VIEW with the DEFAULT and
        // BROWSABLE categories, for both the http and https schemes.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        links.addDataScheme("http");
        links.addDataScheme("https");
        shadowOf(pm).addIntentFilterForActivity(page, links);
    }

    @Test
    public void companyUserSignsInAtTheCompanyAndGoesOnToTheFirstRunPermissions() throws Exception {
        // The password is the one the stub sign-in server holds for the same e-mail.
        ActivityController<AltNativeLoginActivity> alt = companyLogin(Backend.ANNA, SignInServer.ACCOUNTS.get(Backend.ANNA));

        Intent next = Backend.nextStarted(alt.get());
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(alt.get().isFinishing());
        // Any logged-in mode other than 0 counts as logged in here.
        assertTrue(MvpApp.getComponent().getDataManager().getCurrentUserLoggedInMode() != 0);
    }

    @Test
    public void aWrongPasswordAtTheCompanyLeavesTheAppOnCompanyLoginWithItsMessage() throws Exception {
        // Prefixing the stored password makes it wrong while the e-mail still names a known
        // account.
        ActivityController<AltNativeLoginActivity> alt = companyLogin(Backend.ANNA, "not-" + SignInServer.ACCOUNTS.get(Backend.ANNA));

        Backend.waitFor(() -> "Authorization flow failed: Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started, and the company login screen does not finish.
        assertNull(shadowOf(alt.get()).getNextStartedActivity());
        assertFalse(alt.get().isFinishing());
    }

    /**
     * From the login screen to company login, the e-mail and the button; then AppAuth's screen opens the sign-in page in
     * the browser, the user signs in there and the browser follows the redirect back to the app, whose screens go on.
     */
    private static ActivityController<AltNativeLoginActivity> companyLogin(String email, String password) throws IOException {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Backend.tap(login.get().findViewById(R.id.ll_open_alt_native_login));
        Intent next = Backend.nextStarted(login.get());
        // The login screen is paused before the next screen is created and stopped after it is set
        // up, the order Android uses when one activity starts another.
        login.pause();
        ActivityController<AltNativeLoginActivity> alt = Robolectric.buildActivity(AltNativeLoginActivity.class, next).setup();
        login.stop();
        ((EditText) alt.get().findViewById(R.id.et_email)).setText(email);
        Backend.tap(alt.get().findViewById(R.id.btn_server_alt_login));

        // The login tap starts the authorization activity, which in turn starts the sign-in page.
        Intent authorize = Backend.nextStarted(alt.get());
        alt.pause();
        ActivityController<AuthorizationManagementActivity> auth =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, authorize).setup();
        alt.stop();
        Intent page = Backend.nextStarted(auth.get());
        // The page intent must target the installed browser package, which shows the flow found
        // the browser set up in @Before.
        assertEquals(BROWSER, page.getPackage());
        auth.pause().stop();

        // The redirect address returned by the form post is wrapped as a browsable VIEW intent,
        // the way a browser would hand a link to another app.
        Intent link = new Intent(Intent.ACTION_VIEW, signIn(page.getData(), email, password)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the app's manifest routes the redirect
        // to the library's receiver activity.
        ActivityInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(RedirectUriReceiverActivity.class.getName(), receiver.name);
        ActivityController<RedirectUriReceiverActivity> redirect = Robolectric.buildActivity(RedirectUriReceiverActivity.class, link).create();
        // The receiver forwards the redirect. The authorization activity is restarted, given that
        // intent as a new intent and resumed, and it must then be finishing with its result set.
        auth.restart().newIntent(Backend.nextStarted(redirect.get())).resume();
        ShadowActivity done = shadowOf(auth.get());
        assertTrue(auth.get().isFinishing());

        alt.restart();
        // The result is delivered to company login as the answer to the authorize intent, between
        // restart and resume, which is when the platform delivers activity results.
        shadowOf(alt.get()).receiveResult(authorize, done.getResultCode(), done.getResultIntent());
        alt.resume();
        auth.pause().stop().destroy();
        return alt;
    }

    /** The browser: shows the sign-in page, posts its form with the e-mail and password, and returns where it redirects to. */
    private static Uri signIn(Uri page, String email, String password) throws IOException {
        // A GET comes first: the sign-in page must already carry the e-mail as a field value.
        HttpURLConnection get = (HttpURLConnection) new URL(page.toString()).openConnection();
        assertTrue(new String(get.getInputStream().readAllBytes(), UTF_8).contains("value=\"" + email + "\""));
        HttpURLConnection post = (HttpURLConnection) new URL(page.toString()).openConnection();
        // Redirects are not followed, so the 302 reply's Location header can be returned to the
        // caller instead of being fetched.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            // Both fields are URL-encoded in UTF-8, so characters such as @ in the e-mail arrive
            // intact in the form body.
            out.write(("email=" + URLEncoder.encode(email, UTF_8) + "&password=" + URLEncoder.encode(password, UTF_8)).getBytes(UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return Uri.parse(post.getHeaderField("Location"));
    }
}
