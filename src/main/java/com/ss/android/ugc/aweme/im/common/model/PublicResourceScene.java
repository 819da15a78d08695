package com.ss.android.ugc.aweme.im.common.model;

/** What a public resource to refresh belongs to (a refresh request's scene): a shared video, a sticker of each kind. */
public enum PublicResourceScene {
    PUBLICRESOURCESCENE_SHAREVIDEO(1),
    PUBLICRESOURCESCENE_SELVIRIO(2),
    PUBLICRESOURCESCENE_VIDEO2STICKER(3),
    PUBLICRESOURCESCENE_STICKERSET(4);

    private final int value;

    PublicResourceScene(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
