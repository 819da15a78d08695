package image.scan;

import app.image3.ChatroomAlbumBtnSlotAssem;
import app.image3.DecodedImage;
import app.image3.ImageFrame;

import decoding.DecodeConfig;

/**
 * Builds a DecodedImage from a source, an id, frame buffers and a decode config.
 */
public interface DecoderFactory {

    DecodedImage createDecoder(
            ChatroomAlbumBtnSlotAssem chatroomAlbumBtnSlotAssem,
            int id,
            ImageFrame decodeBuffers,
            DecodeConfig decoderConfig);

}
