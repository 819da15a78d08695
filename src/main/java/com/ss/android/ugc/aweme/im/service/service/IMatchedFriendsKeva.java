package com.ss.android.ugc.aweme.im.service.service;

/** The matched-friends prompt's stored state as a service (registered with the service registry; it offers no calls of its own). */
public interface IMatchedFriendsKeva {
}
