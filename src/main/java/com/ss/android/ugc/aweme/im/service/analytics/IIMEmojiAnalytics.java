/*
 * Declares a member-free interface type.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

public interface IIMEmojiAnalytics {}
