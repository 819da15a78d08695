/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.ss.android.ugc.aweme.im.service;

public interface IIMGroupUtilService {}
