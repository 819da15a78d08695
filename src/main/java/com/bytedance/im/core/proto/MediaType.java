package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The kind of a media item of a message: image or video. Only the constants that the code names
 * are known; their wire values here are 0 and 1.
 */
public enum MediaType implements WireEnum {
    IMG(0),
    VIDEO(1);

    public static final ProtoAdapter<MediaType> ADAPTER = new MediaTypeAdapter();
    private final int value;

    MediaType(int value) {
        this.value = value;
    }

    public static MediaType fromValue(int value) {
        for (MediaType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class MediaTypeAdapter extends EnumAdapter<MediaType> {
        MediaTypeAdapter() {
            super(MediaType.class);
        }

        @Override
        protected MediaType fromValue(int value) {
            return MediaType.fromValue(value);
        }
    }
}
