package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** Why a message pull was sent, as the pull request reports it (see dravivio.PullExtensionsKt.toPullScene); its wire value is its place in this list. */
public enum PullScene implements WireEnum {
    PULL_SCENE_UNKNOWN,
    PULL_SCENE_INIT,
    PULL_SCENE_HAS_MORE,
    PULL_SCENE_CURSOR,
    PULL_SCENE_MANUAL,
    PULL_SCENE_TOKEN,
    PULL_SCENE_POLLING,
    PULL_SCENE_FOREGROUND,
    PULL_SCENE_WS_REC,
    PULL_SCENE_STRANGER;

    public static final ProtoAdapter<PullScene> ADAPTER = new EnumAdapter<PullScene>(PullScene.class) {
        @Override
        protected PullScene fromValue(int value) {
            return PullScene.fromValue(value);
        }
    };

    public static PullScene fromValue(int value) {
        PullScene[] scenes = values();
        return value >= 0 && value < scenes.length ? scenes[value] : null;
    }

    @Override
    public int getValue() {
        return ordinal();
    }
}
