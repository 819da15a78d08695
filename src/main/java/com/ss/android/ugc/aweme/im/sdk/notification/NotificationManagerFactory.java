package com.ss.android.ugc.aweme.im.sdk.notification;

import ya2.a_2;

import za2.q_2;

final class NotificationManagerFactory extends q_2<NotificationManager> implements a_2<NotificationManager> {
    public static final NotificationManagerFactory INSTANCE = new NotificationManagerFactory();

    NotificationManagerFactory() {
        super(0);
    }

    @Override
    public final NotificationManager c() {
        return new NotificationManager((za2.h_2) null);
    }
}
