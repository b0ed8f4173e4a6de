package ch.galvonix.insta.app.ui.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A screenshot of what the activity shows, saved as NAME.png in the folder env SHOTS_DIR names (none when unset). */
public final class Shot {

    private Shot() {
    }

    public static void save(Activity activity, String name) {
        String dir = System.getenv("SHOTS_DIR");
        if (dir == null) {
            return;
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
