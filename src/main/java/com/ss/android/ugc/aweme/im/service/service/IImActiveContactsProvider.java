/*
 * Empty marker interface for an active contacts provider; it declares no methods.
 */
package com.ss.android.ugc.aweme.im.service.service;

public interface IImActiveContactsProvider {}
