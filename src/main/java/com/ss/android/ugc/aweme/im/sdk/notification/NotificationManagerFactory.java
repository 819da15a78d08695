/*
 * Gives NotificationManager's lazy holder its instance: when the shared INSTANCE is invoked, it
 * builds a new manager through the constructor that takes a marker argument.
 */
package com.ss.android.ugc.aweme.im.sdk.notification;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NotificationManagerFactory extends Lambda<NotificationManager> implements Function0<NotificationManager> {
    public static final NotificationManagerFactory INSTANCE = new NotificationManagerFactory();

    NotificationManagerFactory() {
        super(0);
    }

    @Override
    public final NotificationManager invoke() {
        return new NotificationManager((kotlin.jvm.internal.DefaultConstructorMarker) null);
    }
}
