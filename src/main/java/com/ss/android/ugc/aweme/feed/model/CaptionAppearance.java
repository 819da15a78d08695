package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** How a video's captions look (CaptionModel.appearance); read from JSON, no field is read here. */
public final class CaptionAppearance implements Serializable {
}
