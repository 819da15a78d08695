package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** A long-video tag of a movie source (lvideo_tag, lvideo_tag_light); read from JSON, no field is read here. */
public final class LVideoTag implements Serializable {
}
