/*
 * Turns content URIs into MediaModel objects by querying the content resolver of its Context.
 * loadMediaModels calls queryMediaModel once per URI and keeps the non-null results in URI order.
 * queryMediaModel builds a model through createModel, fills it from the first cursor row and
 * derives a media type number from the MIME type. Companion.createDefault and Companion.create
 * build loaders, and createModel also serves MediaModel.Companion.fromModel as its factory.
 */
package media.choose;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import app.picker.PickerText;

import com.bytedance.snail.common.base.appinst.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.CursorUtils;

public final class PhotoPickerMediaLoader {
    private final Context context;
    private final boolean isEnabled;
    @SuppressLint("InlinedApi")
    private static final String[] projection = {"_data", "_size", "_display_name", "datetaken", "mime_type", "duration", "width", "height", "orientation"};
    public static final Companion Companion = new Companion(null);

    private PhotoPickerMediaLoader(Context context, boolean z) {
        this.context = context;
        this.isEnabled = z;
    }

    public PhotoPickerMediaLoader(Context context, boolean z, DefaultConstructorMarker marker) {
        this(context, z);
    }

    public final MediaModel createModel(String id, MediaLoadSource loadSource) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(loadSource, "loadSource");
        return MediaModel.Companion.create(id, loadSource);
    }

    public final List<MediaModel> loadMediaModels(boolean keepOriginal, List<? extends Uri> uris) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Failed or empty lookups are skipped, so the result may be shorter than uris; an empty
        // uris list gives an empty result.
        List<MediaModel> list = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        Collection<MediaModel> collection = new ArrayList<>();
        for (Uri uri : uris) {
            MediaModel model = queryMediaModel(uri, keepOriginal);
            if (model != null) {
                collection.add(model);
            }
        }
        list.addAll(collection);
        StringBuilder sb = new StringBuilder();
        sb.append("convert from uris to MediaModel, duration: ");
        sb.append(System.currentTimeMillis() - currentTimeMillis);
        sb.append("ms, list size: ");
        // The logged size is the input URI count, not the number of models built.
        sb.append(uris.size());
        logDuration(sb.toString());
        return list;
    }

    private final MediaModel queryMediaModel(Uri uri, boolean keepOriginal) {
        int type = 1;
        String str;
        // Below API level 34 every URI yields null, so loadMediaModels returns an empty list
        // there.
        if (Build.VERSION.SDK_INT < 34) {
            return null;
        }
        try {
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "this.toString()");
            // The id is the text after the last '/', so a URI ending in /a/42 gives the id 42;
            // with no '/', lastIndexOf returns -1 and the whole string is used.
            str = uri2.substring(StringsKt.lastIndexOf(uri2, '/', uri2.length() - 1, false) + 1);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).substring(startIndex)");
        } catch (Exception unused) {
            // If that fails, the decimal hash of the URI string becomes the id.
            str = uri.toString().hashCode() + "";
        }
        Cursor cursor = null;
        MediaModel createModel;
        // Stays true when the query returns no cursor; false when the cursor has no rows.
        boolean returnModel = true;
        try {
            createModel = createModel(str, MediaLoadSource.PHOTO_PICKER);
            cursor = this.context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                // A missing column throws here, and the catch below turns that into a null result.
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_size");
                int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("_display_name");
                int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("mime_type");
                int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("duration");
                int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("width");
                int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("height");
                if (cursor.moveToFirst()) {
                    createModel.setUri(uri);
                    createModel.setUriString(uri.toString());
                    createModel.setPath(cursor.getString(columnIndexOrThrow));
                    createModel.setDisplayName(cursor.getString(columnIndexOrThrow3));
                    createModel.setSize(cursor.getLong(columnIndexOrThrow2));
                    createModel.setMimeType(cursor.getString(columnIndexOrThrow4));
                    createModel.setWidth(cursor.getInt(columnIndexOrThrow6));
                    createModel.setHeight(cursor.getInt(columnIndexOrThrow7));
                    createModel.setDuration(cursor.getLong(columnIndexOrThrow5));
                    String t = createModel.getMimeType();
                    // The type is chosen from the MIME prefix: image/ gives 1 when keepOriginal is
                    // true and 3 otherwise, video/ gives 4, and a null or other MIME type gives 0.
                    if (t != null && StringsKt.startsWith(t, "image/", false)) {
                        if (!keepOriginal) {
                            type = 3;
                        }
                    } else {
                        String t2 = createModel.getMimeType();
                        if (t2 != null && StringsKt.startsWith(t2, "video/", false)) {
                            type = 4;
                        } else {
                            type = 0;
                        }
                    }
                    createModel.setMediaType(type);
                    createModel.setTitle(PickerText.getPickerTitle());
                } else {
                    returnModel = false;
                }
            }
        } catch (Exception unused2) {
            // Any Exception, including a failed query or column lookup, closes the cursor and
            // returns null; Errors and other Throwables close it and propagate.
            CursorUtils.close(cursor);
            return null;
        } catch (Throwable th) {
            CursorUtils.close(cursor);
            throw th;
        }
        CursorUtils.close(cursor);
        // With no cursor, the model is returned holding only its id and the PHOTO_PICKER source.
        return returnModel ? createModel : null;
    }

    // Intentionally does nothing.
    private final void logDuration(String str) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PhotoPickerMediaLoader createDefault() {
            // Uses the application context from App and passes false for isEnabled.
            return new PhotoPickerMediaLoader(App.Companion.getContext(), false, null);
        }

        public static PhotoPickerMediaLoader create$default(Companion companion, Context context, boolean z, int i, Object obj) {
            // Bit 2 of i defaults isEnabled to true.
            return companion.create(context, (i & 2) != 0 ? true : z);
        }

        public final PhotoPickerMediaLoader create(Context context, boolean isEnabled) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new PhotoPickerMediaLoader(context, isEnabled, null);
        }
    }
}
