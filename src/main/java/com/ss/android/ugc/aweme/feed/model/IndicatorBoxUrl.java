package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** The box link of an item's indicator (IndicatorInfo.boxUrl); read from JSON, no field is read here. */
public final class IndicatorBoxUrl implements Serializable {
}
