package com.ss.android.ugc.aweme.utils;

/**
 * The result of the strategy API's on-device prediction (IStrategyApi.getOHRPredictResult); the
 * code reads none of its contents.
 */
public final class OhrPredictResult {
}
