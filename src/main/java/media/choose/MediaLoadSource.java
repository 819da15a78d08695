/*
 * Marks whether a MediaModel came from the media store or the photo picker.
 */
package media.choose;

public enum MediaLoadSource {
    MEDIA_STORE,
    PHOTO_PICKER
}
