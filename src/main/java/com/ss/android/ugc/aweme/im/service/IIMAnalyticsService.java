/*
 * Empty marker interface for an IM analytics service; it declares no methods.
 */
package com.ss.android.ugc.aweme.im.service;

public interface IIMAnalyticsService {}
