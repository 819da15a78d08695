package com.ss.android.ugc.aweme.im.service.service;

/** Service key under which the matched-friends analytics are registered. */
public interface IMatchedFriendsAnalytics {
}
