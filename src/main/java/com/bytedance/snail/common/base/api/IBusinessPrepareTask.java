package com.bytedance.snail.common.base.api;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface IBusinessPrepareTask {
    public void prepareEnd(Context context);

    public void prepareStart(Context context);

    /**
     * The default bodies only reject a null context, so an implementer can override just the hook
     * it needs.
     */
    final class BusinessPrepareDefaults {
        public static void prepareEnd(IBusinessPrepareTask $self, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static void prepareStart(IBusinessPrepareTask $self, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}
