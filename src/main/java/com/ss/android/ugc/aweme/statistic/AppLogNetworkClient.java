package com.ss.android.ugc.aweme.statistic;

/** The network client the app hands the analytics service, for the requests the service sends. */
public final class AppLogNetworkClient {
}
