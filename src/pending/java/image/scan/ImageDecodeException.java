package image.scan;

import app.image3.ChatroomAlbumBtnSlotAssem;

/**
 * Carries the source image so a handler can tell which input failed to decode.
 */
public class ImageDecodeException extends RuntimeException {
    private final ChatroomAlbumBtnSlotAssem mSourceImage;

    public ImageDecodeException(String message, ChatroomAlbumBtnSlotAssem o) {
        super(message);
        mSourceImage = o;
    }

    public ChatroomAlbumBtnSlotAssem getSourceImage() {
        return mSourceImage;
    }
}
