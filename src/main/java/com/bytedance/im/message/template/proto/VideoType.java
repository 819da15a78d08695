package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum VideoType implements WireEnum {
    Video(0);

    public static final ProtoAdapter<VideoType> ADAPTER = new VideoTypeAdapter();
    private final int value;

    VideoType(int value) {
        this.value = value;
    }

    public static VideoType fromValue(int value) {
        return value == 0 ? Video : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class VideoTypeAdapter extends EnumAdapter<VideoType> {
        VideoTypeAdapter() {
            super(VideoType.class);
        }

        @Override
        protected VideoType fromValue(int value) {
            return VideoType.fromValue(value);
        }
    }
}
