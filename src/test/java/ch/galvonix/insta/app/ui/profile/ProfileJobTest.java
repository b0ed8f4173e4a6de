/*
 * Edits the signed-in user's profile from the main screen's slide menu: weight, allergies and a
 * new photo from the gallery. It then saves and checks that the server's stored user settings hold
 * all three. The gallery is faked in Robolectric's content resolver: the image URI returns a real
 * encoded PNG and a cursor that gives a file name. The pick result is then delivered to the main
 * activity by hand.
 */
package ch.galvonix.insta.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import ch.galvonix.insta.app.Backend;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainJobTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the photo is decoded as on a phone
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ProfileJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void editsTheMedicalInformationPicksAPhotoAndSavesBothOnTheServer() {
        Backend.logIn(Backend.ANNA, Backend.ANNA_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu is opened and the profile row tapped as separate steps, then the test waits for
        // the menu to close.
        MainJobTest.openMenu(main);
        Backend.tap(main.findViewById(R.id.nav_item_my_profile));
        MainJobTest.waitClosed(main);
        EditText email = main.findViewById(R.id.activity_profile_email_et);
        // The form fills asynchronously; the e-mail matching the signed-in user shows the profile
        // has loaded.
        Backend.waitFor(() -> email.getText().toString().equals(Backend.ANNA));

        ((EditText) main.findViewById(R.id.activity_profile_weight_et)).setText("64");
        ((EditText) main.findViewById(R.id.activity_profile_know_allergies_et)).setText("Penicillin");

        // a photo from the gallery
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // A 64 by 64 ARGB bitmap is encoded as PNG so that the app decodes real image bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ShadowContentResolver gallery = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Opening the URI's stream gives the PNG bytes.
        gallery.registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // The fake cursor answers column 0 for any column name, always has a first row and gives
        // the same file name for every column.
        gallery.setCursor(picture, new BaseCursor() {
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return "portrait.png"; }
            @Override public void close() { }
        });
        Backend.shot(main.getWindow(), "profile");
        // The photo icon opens a dialog of sources, and its second item at position 1 is the
        // gallery pick.
        Backend.tap(main.findViewById(R.id.activity_profile_change_photo_iv));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // That item starts an ACTION_PICK request for a result; the test delivers the chosen image
        // URI back as RESULT_OK.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        View save = main.findViewById(R.id.iv_bar_right_icon);
        // The save icon in the bar must be visible once the form has been changed.
        assertEquals(View.VISIBLE, save.getVisibility());
        Backend.tap(save);

        DataManager dataManager = MvpApp.getComponent().getDataManager();
        // Saving is asynchronous, so the test waits until the server's settings hold both a photo
        // and the new allergies before it checks the rest.
        Backend.waitFor(() -> dataManager.getUserSetting().blockingGet().getPhoto() != null
                && "Penicillin".equals(dataManager.getUserSetting().blockingGet().getAllergies()));
        assertEquals("64", dataManager.getUserSetting().blockingGet().getWeight());
        // The saved photo must carry a URL, which shows the image was uploaded and not only kept
        // on the device.
        assertNotNull(dataManager.getUserSetting().blockingGet().getPhoto().getUrl());
    }
}
