// Stand-in for the XBridge SDK's own x.chooseMedia method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page's screen asks the system for a photo (the album's picker, or the camera
// with "sourceType":"camera"); the chosen photo is copied into the app's cache and answered as "tempFiles"
// (its "tempFilePath", "size" and "mediaType"). A cancelled choice answers a failure.
package mediabridge;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.bridge9.ChooseMediaMethod;
import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgemodel.ChooseMediaParams;
import bridgemodel.ChooseMediaResult;

public final class MediaChooseMethod extends ChooseMediaMethod {
    private static int requests;

    /** The callback of the call being run: the chosen photo is answered through it. */
    private BridgeDefinition.BridgeCallback answer;

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {
        answer = callback;
        super.invoke(params, callback, type);
    }

    @Override
    public void execute(ChooseMediaParams params, ErrorCallback errorCallback, BridgeType type) {
        Context context = getService(Context.class);
        if (!(context instanceof ComponentActivity)) {
            errorCallback.onFailure(0, "no page screen");
            return;
        }
        ComponentActivity page = (ComponentActivity) context;
        boolean camera = "camera".equals(params.getString("sourceType"));
        BridgeDefinition.BridgeCallback callback = answer;
        int request = ++requests;
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = page.getActivityResultRegistry().register("x.chooseMedia#" + request,
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    launcher[0].unregister();
                    Intent data = result.getData();
                    if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                        errorCallback.onFailure(0, "cancelled");
                        return;
                    }
                    try {
                        File chosen = copy(page, data, camera, request);
                        Map<String, Object> file = new LinkedHashMap<>();
                        file.put("tempFilePath", chosen.getPath());
                        file.put("size", chosen.length());
                        file.put("mediaType", "image");
                        ChooseMediaResult answered = new ChooseMediaResult();
                        answered.put("tempFiles", Collections.singletonList(file));
                        success(callback, ChooseMediaResult.Companion.toMap(answered), "");
                    } catch (IOException e) {
                        errorCallback.onFailure(0, "the photo could not be read: " + e.getMessage());
                    }
                });
        launcher[0].launch(camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /** The chosen photo as a file in the app's cache: the picked item's content, or the camera's picture. */
    private static File copy(Context context, Intent data, boolean camera, int request) throws IOException {
        File folder = new File(context.getCacheDir(), "xbridge_media");
        folder.mkdirs();
        if (camera) {
            Bitmap picture = data.getParcelableExtra("data");
            if (picture == null) {
                throw new IOException("no picture");
            }
            File file = new File(folder, "camera_" + request + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        }
        Uri uri = data.getData();
        if (uri == null) {
            throw new IOException("no item");
        }
        String name = "media_" + request;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File file = new File(folder, name);
        try (InputStream in = open(context, uri); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    /** The content of a picked item: the file the media store lists for it, else what its provider opens. */
    static InputStream open(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).isFile()) {
                return new FileInputStream(cursor.getString(0));
            }
        }
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("no content");
        }
        return in;
    }
}
