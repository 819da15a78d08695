/*
 * Two-method contract for checking and applying under-16 limits; IMUnder16ProxyImpl implements it.
 */
package com.ss.android.ugc.aweme.im.service;

public interface IIMUnder16Proxy {
    boolean isUnder16();

    void applyRestriction();
}
