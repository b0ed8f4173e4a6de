/*
 * A JUnit rule that starts the sign-in server and the backend server before each test, points the
 * app's data manager, protected API header and native environment config at the backend's url, and
 * stops both servers afterwards. Static helpers drive the app as a user does. waitFor and
 * nextFrame turn Robolectric's main looper, and tap sends touch events through the window. logIn,
 * openAlarmGroups, groupRow and raiseAlarm chain these from the login screen to a raised alarm.
 * The helpers that reach the app's server need before to have run first.
 */
package ch.galvonix.insta.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListAdapter;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.NDKUtils;
import ch.galvonix.insta.stubs.server.BackendServer;
import ch.galvonix.insta.stubs.signin.SignInServer;

/**
 * Test support: the stand-in backend on this machine, with the app pointed at it the way its advanced settings
 * do (AdvancedConfigPresenter.saveURLServer), and a main looper turned until the app has reacted.
 */
public class Backend extends ExternalResource {

    /**
     * The login the helpers use; openAlarmGroups signs in with it and ANNA_PASSWORD.
     */
    public static final String ANNA = "anna.muster@example.com";
    public static final String ANNA_PASSWORD = "Alarm-2024!";

    /**
     * Set by before to the address BackendServer.start returned, the one the app was pointed at.
     */
    public String url;

    @Override
    protected void before() throws Exception {
        SignInServer.start(0);
        url = BackendServer.start(0);
        // The url goes separately into each place set here: the data manager, its protected API
        // header and the native environment config.
        DataManager dataManager = MvpApp.getComponent().getDataManager();
        dataManager.updateAPIKey(false);
        dataManager.setURLServer(url);
        dataManager.getApiHeader().getProtectedApiHeader().setUrl(url);
        NDKUtils.setConfigEnvironments(url, RuntimeEnvironment.getApplication(), dataManager);
    }

    @Override
    protected void after() {
        // Servers stop in reverse order of starting.
        BackendServer.stop();
        SignInServer.stop();
    }

    /** Turns the main looper until the condition holds: replies come in on other threads. At most 60 s (a slow machine). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only while the condition is false, so a condition that already
        // holds returns at once without turning the looper; after 60 000 ms the assert fails the
        // test.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs only tasks already posted to the main looper; the 50 ms real sleep then
            // gives other threads time to post their replies before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Lets a frame pass (the paused main looper's clock moves on 20 ms), so views added since the last one are laid out. */
    public static void nextFrame() {
        // idleFor advances the looper's clock as well as running tasks, so delayed tasks falling
        // due within those 20 ms also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /**
     * A finger on the view as a user puts it there: the view must show, have a size and be enabled; it is scrolled into
     * sight, and a touch goes down and up at its centre through its window, so whatever is drawn over that point gets it.
     */
    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("not enabled: " + view, view.isEnabled());
        // The scroll request comes before the size check: a view brought into a list's sight gets
        // its size only in the frame that follows.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        nextFrame();
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at (40, 100) that is 200 by 60 is touched at
        // (140, 130).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // A centre outside the root's bounds would reach no view, so that case fails the test
        // instead.
        assertTrue("outside the screen: " + view, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long down = SystemClock.uptimeMillis();
        // Down and up share one time and one event object, so the tap takes no time; the last
        // argument is metaState 0, no modifier keys.
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(event);
        event.setAction(MotionEvent.ACTION_UP);
        root.dispatchTouchEvent(event);
        // recycle hands the event back to MotionEvent's pool, so it must not be touched after
        // this.
        event.recycle();
        // Runs the work the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text field in the view's tree, or null. */
    public static EditText firstEditText(View view) {
        // Depth-first in child order; hidden fields are not skipped, so the first field in tree
        // order is returned even if it is not shown.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lets a frame pass and draws the window (drawing moves what scrolls, e.g. a pager sliding to its tab); with env
     * SHOTS_DIR set, saves the drawing as SHOTS_DIR/NAME.png (native graphics), to be looked at.
     */
    public static void shot(Window window, String name) {
        nextFrame();
        View screen = window.getDecorView();
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out, which the nextFrame above gives.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String dir = System.getenv("SHOTS_DIR");
        if (dir == null) {
            return;
        }
        File png = new File(dir, name + ".png");
        // mkdirs also creates subfolders named inside NAME, such as a name containing a slash.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument does not affect PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity that this one started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        // A one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value is kept from the call
        // that found it rather than asked for again.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in on the login screen as a user does; returns the intent of the screen that follows. */
    public static Intent logIn(String email, String password) {
        // setup takes the activity through create, start, resume and becoming visible, so its
        // fields and button can be used at once.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.btn_server_login));
        return nextStarted(login);
    }

    /** Logs Anna in; the main screen goes on to her first feature, the alarm groups: returned once their list is shown. */
    public static ActivityController<EventsActivity> openAlarmGroups() {
        logIn(ANNA, ANNA_PASSWORD);
        // The intent logIn returned is not used; MainActivity is built without one, and the intent
        // it starts next is the one that opens the events screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent events = nextStarted(main.get());
        // Pauses and stops the main screen, as happens when the next screen covers it.
        main.pause().stop();
        ActivityController<EventsActivity> groups = Robolectric.buildActivity(EventsActivity.class, events).setup();
        // Ready means the adapter holds at least one group and the list has laid out at least one
        // row, which groupRow and the tests need before reading rows.
        waitFor(() -> {
            RecyclerView list = groups.get().findViewById(R.id.recycler_view_group);
            return list != null && list.getAdapter() instanceof EventsListAdapter
                    && ((EventsListAdapter) list.getAdapter()).getItems() != null
                    && !((EventsListAdapter) list.getAdapter()).getItems().isEmpty() && list.getChildCount() > 0;
        });
        return groups;
    }

    /** The row of the alarm group list that shows the named group, scrolled into view. */
    public static View groupRow(EventsActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_group);
        EventsListAdapter adapter = (EventsListAdapter) list.getAdapter();
        int position = 0;
        // Linear search from position 0 for an exact name match; each step calls getItem on the
        // adapter.
        while (!name.equals(adapter.getItem(position).getName())) {
            position++;
        }
        // scrollToPosition only requests the move; the row's holder exists after the next layout,
        // which waitFor turns the looper for.
        list.scrollToPosition(position);
        // Copied into an effectively final local so the lambdas can capture it.
        int at = position;
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /**
     * Raises the named group's alarm with its alarm button and sends it from the alarm dialog's pages (message,
     * tasks) as they come; returns the dialog once it reports success.
     */
    public static Fragment raiseAlarm(EventsActivity activity, String group) {
        tap(groupRow(activity, group).findViewById(R.id.btnActiveAlarm));
        Fragment[] dialog = new Fragment[1];
        // The dialog must be added under its tag, have a view, and show its mRlAdHoc page before
        // the send button inside it can be tapped.
        waitFor(() -> (dialog[0] = activity.getSupportFragmentManager().findFragmentByTag(FireAlarmDialog.TAG)) != null
                && dialog[0].getView() != null && dialog[0].getView().findViewById(R.id.mRlAdHoc).getVisibility() == View.VISIBLE);
        tap(dialog[0].getView().findViewById(R.id.mIgBtnActiveAdHocAlarm));
        // The dialog is returned only after its success view shows, so callers see the alarm as
        // sent.
        waitFor(() -> dialog[0].getView().findViewById(R.id.mRlFireAlarmSuccessfully).getVisibility() == View.VISIBLE);
        return dialog[0];
    }
}
