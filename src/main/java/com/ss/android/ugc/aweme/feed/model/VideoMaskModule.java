package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** One module of a video mask: birthday edit, policy or pop window; read from JSON, no field is read here. */
public final class VideoMaskModule implements Serializable {
}
