package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** The language of a video's original audio (CaptionModel.originalLanguageInfo); read from JSON, no field is read here. */
public final class CaptionLanguageInfo implements Serializable {
}
