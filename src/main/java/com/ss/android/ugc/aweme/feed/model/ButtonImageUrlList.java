package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** A button's image url list (NewButtonInfo.image_url_list); read from JSON, no field is read here. */
public final class ButtonImageUrlList implements Serializable {
}
