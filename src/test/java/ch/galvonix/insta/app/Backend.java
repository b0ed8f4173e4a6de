package ch.galvonix.insta.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.utils.NDKUtils;
import ch.galvonix.insta.stubs.server.BackendServer;

/**
 * Test support: the stand-in backend on this machine, with the app pointed at it the way its advanced settings
 * do (AdvancedConfigPresenter.saveURLServer), and a main looper turned until the app has reacted.
 */
public class Backend extends ExternalResource {

    public static final String ANNA = "anna.muster@example.com";
    public static final String ANNA_PASSWORD = "Alarm-2024!";

    public String url;

    @Override
    protected void before() throws Exception {
        url = BackendServer.start(0);
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        dataManager.updateAPIKey(false);
        dataManager.setURLServer(url);
        dataManager.getApiHeader().getProtectedApiHeader().setUrl(url);
        NDKUtils.setConfigEnvironments(url, RuntimeEnvironment.getApplication(), dataManager);
    }

    @Override
    protected void after() {
        BackendServer.stop();
    }

    /** Turns the main looper until the condition holds: replies come in on other threads. At most 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that this one started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in on the login screen as a user does; returns the intent of the screen that follows. */
    public static Intent logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_server_login).performClick();
        return nextStarted(login);
    }
}
