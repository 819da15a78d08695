/*
 * Empty interface that OutAppPushWsReconnectManager implements and that ServiceLocator lookups use
 * as their key.
 */
package com.ss.android.ugc.aweme.im.service;

public interface IOutAppPushWsReconnectManager {}
