package com.ss.android.ugc.aweme.im.service.service;

/** The chat page's debug options service (registered with the service registry); it offers no calls of its own. */
public interface IMessagePageDebugOptions {
}
