/*
 * Builds a new activity, takes the first child of the content view's first child and draws it into
 * an ARGB bitmap of its laid-out size. It then creates the parent folders and writes the bitmap as
 * a lossless PNG, so the image shows the state that the new activity loads.
 */
package dev.serrana.filarapida;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.robolectric.Robolectric;

/** Opens the settings screen and saves all of its scrolled content as a PNG (needs Robolectric's native graphics). */
public final class ScreenShot {
    public static void save(File file) throws IOException {
        ViewGroup content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        View screen = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
