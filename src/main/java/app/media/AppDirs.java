package app.media;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Folders the app keeps its files in. */
public final class AppDirs {
    private AppDirs() {
    }

    /** The app's own pictures folder (no permission needed), made if missing. */
    public static String getPicturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
