package image.scan;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.QualityInfo;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

/**
 * Builds a CloseableImage from a source, an id, frame buffers and a decode config.
 */
public interface DecoderFactory {

    CloseableImage createDecoder(
            EncodedImage chatroomAlbumBtnSlotAssem,
            int id,
            QualityInfo decodeBuffers,
            ImageDecodeOptions decoderConfig);

}
