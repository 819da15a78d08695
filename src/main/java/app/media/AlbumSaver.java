/*
 * Copies an existing image file into the device's shared Pictures collection and returns where it
 * ended up, or null when any step fails. saveImageToAlbum picks the route by API level. On API 29
 * and later it inserts a MediaStore row under a Pictures subfolder and streams the file's bytes
 * into the returned content URI. Earlier levels copy the file into a subfolder of the public
 * Pictures directory. Both routes then ask MediaScannerConnection to scan the result and log from
 * its callback, and the single shared instance holds no state.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ss.android.ugc.tools.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.ByteStreamsKt;

public final class AlbumSaver {
    public static final AlbumSaver INSTANCE = new AlbumSaver();

    private AlbumSaver() {
    }

    /**
     * str is the source file path and str2 the name given to the saved image; on API 29+ the
     * returned string is a content URI path rather than a filesystem path.
     */
    public final String saveImageToAlbum(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 29) {
            return saveImageToMediaStore(context, "Whee", str, str2);
        }
        // The folder string ends in a slash, and File(dir, name) in saveImageLegacy joins the name
        // onto it.
        return saveImageLegacy(context, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ "/Whee/", str, str2);
    }

    /**
     * str is the target folder, str2 the source path and str3 the file name; a null folder or
     * name, a source path failing isValidPath, a failed copy or any exception all yield null.
     */
    private final String saveImageLegacy(Context context, String str, String str2, String str3) {
        if (str== null) {
            return null;
        }
        if (str3== null) {
            return null;
        }
        if (!com.ss.android.ugc.tools.utils.FileUtils.isValidPath(str2)) {
            return null;
        }
        try {
            // The name is used exactly as given, so no extension is added here.
            String absolutePath= new File(str, str3).getAbsolutePath();
            if (!com.ss.android.ugc.tools.utils.FileUtils.copyFile(str2, absolutePath)) {
                return null;
            }
            // Scanning runs asynchronously, so the path is returned before the callback fires; a
            // non-null result means the copy succeeded, not that the scan finished. The MIME type
            // passed is always JPEG whatever the source holds.
            MediaScannerConnection.scanFile(context, new String[]{absolutePath}, new String[]{"image/jpeg"}, (scannedPath, scannedUri) -> onLegacyScanCompleted(scannedPath, scannedUri));
            return absolutePath;
        }
        catch (Exception unused) {
            return null;
        }
    }

    /**
     * Both callback arguments are ignored; it only logs.
     */
    private static final void onLegacyScanCompleted(String str, Uri uri) {
        Log.d("dev_album", "save success");
    }

    /**
     * str is the subfolder under Pictures, str2 the source path and str3 the display name; unlike
     * the legacy route there is no null check on the folder.
     */
    private final String saveImageToMediaStore(Context context, String str, String str2, String str3) {
        if (str3 == null){
            return null;
        }
        if (!FileUtils.isValidPath(str2)) {
            return null;
        }
        try {
            ContentResolver contentResolver= context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            ContentValues contentValues= new ContentValues();
            // These keys are the MediaStore display name, MIME type and relative path columns; the
            // relative path becomes Pictures plus "/" plus the subfolder.
            contentValues.put("_display_name", str3);
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES+ "/"+ str);
            Uri insert= contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert== null) {
                return null;
            }
            // try-with-resources closes the output stream on every exit, including the early null
            // return when the resolver cannot open the URI.
            try (OutputStream openOutputStream= contentResolver.openOutputStream(insert)) {
                if (openOutputStream== null) {
                    return null;
                }
                try (FileInputStream fileInputStream= new FileInputStream(str2)) {
                    // Streams the source file into the MediaStore item through an 8192-byte
                    // buffer.
                    ByteStreamsKt.copyTo(fileInputStream, openOutputStream, 8192);
                }
                // Closing here finishes the write before the scanner is asked to read the item.
                openOutputStream.close();
                String path2= insert.getPath();
                // A URI without a path part gives an empty string, so a caller can receive ""
                // rather than null on this route.
                if (path2== null) {
                    path2= "";
                }

                MediaScannerConnection.scanFile(context, new String[]{path2}, new String[]{"image/jpeg"}, (scannedPath, scannedUri) -> onMediaStoreScanCompleted(scannedPath, scannedUri));
                return path2;
            }
            catch (IOException e) {
                e.printStackTrace();
                return null;
            }


        }
        catch (Exception unused) {
            return null;
        }
    }

    private static final void onMediaStoreScanCompleted(String str, Uri uri) {
        Log.d("dev_album", "save success");
    }
}
