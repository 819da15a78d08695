package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** The ad cards of an item's commerce info (card_infos); read from JSON, no field is read here. */
public final class CardInfoList implements Serializable {
}
