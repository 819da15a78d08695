package app.mediarequest;

import java.util.List;

import media.choose.MediaModel;

/**
 * Told of a page of media that mediarequest.MediaManager loaded: whether it loaded, its media type
 * (1/3 images, 4 videos), the page's media (null when it failed) and why it was loaded.
 */
public interface MediaLoadCallback {
    void onLoaded(boolean success, int mediaType, List<MediaModel> mediaModels, MediaRefreshType refreshType);
}
