/*
 * Empty base interface; IIMService extends it, so every IIMService is also of this type.
 */
package com.ss.android.ugc.aweme.im.service;

public interface IIMNonSDKService {}
