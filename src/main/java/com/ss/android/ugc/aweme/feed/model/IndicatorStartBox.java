package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** The start box of an item's indicator (IndicatorInfo.indicatorStartBox); read from JSON, no field is read here. */
public final class IndicatorStartBox implements Serializable {
}
