/*
 * A ViewModel whose only state is a private timestamp that starts at Long.MIN_VALUE; the nested
 * Companion has no members and is held only as a static singleton.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.cytenex;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CyteNexViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    private long lastRefreshTime = Long.MIN_VALUE;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
