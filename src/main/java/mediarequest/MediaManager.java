package mediarequest;

import android.content.Context;

import app.mediarequest.MediaLoadCallback;
import app.mediarequest.MediaRefreshType;
import app.mediarequest.MediaRepository;
import app.mediarequest.MediaRequestParam;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The album's media loader (init once, then getInstance): pages of the device's images (media type
 * 1 or 3) or videos (4), newest first, read through MediaRepository off the main thread and handed
 * to the callback on the main thread.
 */
public final class MediaManager {
    private static volatile MediaManager instance;

    private MediaManager() {
    }

    /** The loader, or null before init. */
    public static MediaManager getInstance() {
        return instance;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // The repository reads the MediaStore through the app's own context.
            instance = new MediaManager();
        }
    }

    /** Loads one page (page 0 first) for the reason given. */
    public void load(int mediaType, int pageSize, int page, MediaLoadCallback callback, MediaRefreshType refreshType) {
        MediaRepository.companion.getInstance()
                .requestMedia(new MediaRequestParam(mediaType, pageSize, page), refreshType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onLoaded(true, mediaType, data.getMediaModelList(), refreshType),
                        error -> callback.onLoaded(false, mediaType, null, refreshType));
    }

    /** Loads a later page while the list is scrolled on; it adds to the pages shown before. */
    public void loadNext(int mediaType, int pageSize, int page, MediaLoadCallback callback) {
        load(mediaType, pageSize, page, callback, MediaRefreshType.FallbackType.INSTANCE);
    }
}
