/*
 * Exposes a MediaSelectionCallback and defines the media kinds, each holding a lowercase string
 * value.
 */
package app.im.chat;

public interface MediaSelectionProvider {

    MediaSelectionCallback getMediaCallback();

    enum MediaType2 {
        PHOTO("photo"),
        VIDEO("video"),
        STICKER("sticker"),
        ;

        private final String value;

        MediaType2(String value) {
            this.value = value;
        }
    }
}
