/*
 * Declares start and end hooks around a preparation step, each taking a Context. The default
 * bodies delegate to static helpers that only reject a null context, so implementers override just
 * the hooks they need.
 */
package com.bytedance.snail.common.base.api;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface IBusinessPrepareTask {
    public default void prepareEnd(Context context) {
        BusinessPrepareDefaults.prepareEnd(this, context);
    }

    public default void prepareStart(Context context) {
        BusinessPrepareDefaults.prepareStart(this, context);
    }

    final class BusinessPrepareDefaults {
        /**
         * No work beyond the null check; a null context throws before anything else runs.
         */
        public static void prepareEnd(IBusinessPrepareTask $self, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static void prepareStart(IBusinessPrepareTask $self, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}
