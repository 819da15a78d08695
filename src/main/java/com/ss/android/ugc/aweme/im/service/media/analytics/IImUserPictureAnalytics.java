/*
 * Empty marker interface for IM user picture analytics; it declares no methods.
 */
package com.ss.android.ugc.aweme.im.service.media.analytics;

public interface IImUserPictureAnalytics {}
