package com.ss.android.ugc.aweme.music.model;

import java.io.Serializable;

/** The background music of a Now post (now.data.NowPostInfo), carried with the post as it came. */
public final class BackgroundMusic implements Serializable {
}
