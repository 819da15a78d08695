package com.ss.android.ugc.aweme.im.common.model;

/** The recommendations the inbox showed before, sent back with an inbox data request; no field is set here. */
public final class PreviousRecommendations {
}
