/*
 * Reads one page of images or videos from the MediaStore, newest modification date first, and
 * keeps each page it reads in a map keyed by media type, page size and page. requestMedia is the
 * entry point. A FallbackType request with a kept page gets that page at once. Any other request,
 * or a fallback with nothing kept, runs query on an IO thread and replaces the kept page.
 * clearCache empties the map, so the next fallback reads the store again.
 */
package app.mediarequest;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bytedance.snail.common.base.appinst.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import media.choose.MediaLoadSource;
import media.choose.MediaModel;

/**
 * Pages of the device's photos (media type 4: videos), newest first, read from the MediaStore on
 * an IO thread. Each page read is kept until clearCache, and a FallbackType request is answered
 * from it when it is there.
 */
public final class MediaRepository {
    public static final Companion companion = new Companion();
    private static final MediaRepository INSTANCE = new MediaRepository();

    /**
     * Concurrent because puts happen inside the IO-thread callable, while requestMedia and
     * clearCache may run on other threads. Entries stay until clearCache.
     */
    private final Map<String, MediaRequestData> cache = new ConcurrentHashMap<>();

    private MediaRepository() {
    }

    public Observable<MediaRequestData> requestMedia(MediaRequestParam param, MediaRefreshType refreshType) {
        // A key such as 4:30:2 means videos, 30 per page, page 2. Params with the same three
        // numbers share one entry.
        String key = param.getMediaType() + ":" + param.getPageSize() + ":" + param.getPage();
        MediaRequestData cached = cache.get(key);
        // Only the fallback reason uses a kept page. Primary and secondary loads always query
        // again, so they see newly added media.
        if (cached != null && refreshType instanceof MediaRefreshType.FallbackType) {
            return Observable.just(cached);
        }
        return Observable.fromCallable(() -> {
            MediaRequestData data = new MediaRequestData(param, query(App.holder.getContext(), param));
            // The fresh page overwrites any older one under the same key before it is emitted.
            cache.put(key, data);
            return data;
        }).subscribeOn(Schedulers.io());
    }

    public void clearCache() {
        cache.clear();
    }

    /**
     * Type 4 reads the video collection. Every other type reads images and is stamped as type 3
     * below.
     */
    static List<MediaModel> query(Context context, MediaRequestParam param) {
        boolean video = param.getMediaType() == 4;
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        Bundle args = new Bundle();
        args.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.MediaColumns.DATE_MODIFIED});
        args.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
        args.putInt(ContentResolver.QUERY_ARG_LIMIT, param.getPageSize());
        // Paging is zero-based: page 2 with size 30 skips 60 rows and returns up to 30.
        args.putInt(ContentResolver.QUERY_ARG_OFFSET, param.getPage() * param.getPageSize());
        List<MediaModel> models = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(collection, projection, args, null)) {
            // A null cursor gives an empty page rather than an error.
            if (cursor == null) {
                return models;
            }
            while (cursor.moveToNext()) {
                // These column indices follow the projection order above, so reordering the
                // projection means changing every read here.
                long id = cursor.getLong(0);
                MediaModel model = MediaModel.Companion.create(String.valueOf(id), MediaLoadSource.MEDIA_STORE);
                Uri uri = ContentUris.withAppendedId(collection, id);
                model.setUri(uri);
                model.setUriString(uri.toString());
                model.setPath(cursor.getString(1));
                model.setThumbnailPath(cursor.getString(1));
                model.setDisplayName(cursor.getString(2));
                model.setMimeType(cursor.getString(3));
                model.setSize(cursor.getLong(4));
                model.setWidth(cursor.getInt(5));
                model.setHeight(cursor.getInt(6));
                model.setDateModified(cursor.getLong(7));
                model.setAlbumName(cursor.getString(8));
                model.setMediaType(video ? 4 : 3);
                models.add(model);
            }
        }
        return models;
    }

    public static final class Companion {
        private Companion() {
        }

        public MediaRepository getInstance() {
            return INSTANCE;
        }
    }
}
