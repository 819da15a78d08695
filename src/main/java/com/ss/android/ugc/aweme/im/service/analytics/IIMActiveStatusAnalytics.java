/*
 * Empty marker interface for active-status analytics; it declares no methods.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

public interface IIMActiveStatusAnalytics {}
