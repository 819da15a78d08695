package com.ss.android.ugc.aweme.sticker.model;

/** Something that points at a video file (a video segment compares equal to any provider of its path). */
public interface VideoPathProvider {
    String getVideoPath();
}
