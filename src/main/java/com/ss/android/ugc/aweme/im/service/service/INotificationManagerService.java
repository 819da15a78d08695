/*
 * Empty marker interface for a notification manager service; it declares no methods.
 */
package com.ss.android.ugc.aweme.im.service.service;

public interface INotificationManagerService {}
