package com.ss.android.ugc.aweme.im.service.service;

/** Service key under which the contact manager is registered. */
public interface IIMContactManager {
}
