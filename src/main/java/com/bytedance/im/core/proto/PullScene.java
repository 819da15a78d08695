package com.bytedance.im.core.proto;

/** Why a message pull was sent, as the pull request reports it (see dravivio.PullExtensionsKt.toPullScene). */
public enum PullScene {
    PULL_SCENE_UNKNOWN,
    PULL_SCENE_INIT,
    PULL_SCENE_HAS_MORE,
    PULL_SCENE_CURSOR,
    PULL_SCENE_MANUAL,
    PULL_SCENE_TOKEN,
    PULL_SCENE_POLLING,
    PULL_SCENE_FOREGROUND,
    PULL_SCENE_WS_REC,
    PULL_SCENE_STRANGER
}
