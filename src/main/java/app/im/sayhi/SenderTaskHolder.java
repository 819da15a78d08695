/*
 * Holds a factory that produces message send builders on demand. The shared default holder uses
 * DefaultSenderTaskBuilder, which creates a fresh SNAIL_IM builder each time it is invoked. Both
 * getDefault methods return the same DEFAULT instance.
 */
package app.im.sayhi;

import com.bytedance.im.core.proto.BusinessID;

import im.client2.EventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SenderTaskHolder {

    /**
     * 延迟构建消息发送任务
     */
    private final Function0<EventTracker.MessageSendBuilder> taskBuilder;

    public SenderTaskHolder(Function0<? extends EventTracker.MessageSendBuilder> messageSenderTaskBuilder) {
        Intrinsics.checkNotNullParameter(messageSenderTaskBuilder, "messageSenderTaskBuilder");

        // The cast only narrows the wildcard type; the stored factory is the same object the
        // caller passed.
        this.taskBuilder = (Function0<EventTracker.MessageSendBuilder>) messageSenderTaskBuilder;
    }

    public SenderTaskHolder(Function0 messageSenderTaskBuilder, int mask, DefaultConstructorMarker marker) {
        // The lowest bit of mask selects the default factory. DEFAULT passes null with mask 1, and
        // 1 & 1 is non-zero, so the null never reaches the main constructor's non-null check.
        this((mask & 1) != 0 ? DefaultSenderTaskBuilder.INSTANCE : messageSenderTaskBuilder);
    }

    public static SenderTaskHolder getDefault() {
        return DEFAULT;
    }

    public static final Companion Companion = new Companion(null);
    private static final SenderTaskHolder DEFAULT = new SenderTaskHolder(null, 1, null);

    public static final class Companion {

        public SenderTaskHolder getDefault() {
            return SenderTaskHolder.getDefault();
        }

        private Companion() {
            // private constructor
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    static final class DefaultSenderTaskBuilder extends Lambda<EventTracker.MessageSendBuilder> implements Function0<EventTracker.MessageSendBuilder> {
        public static final DefaultSenderTaskBuilder INSTANCE = new DefaultSenderTaskBuilder();

DefaultSenderTaskBuilder() {
    super(0);
}

        @Override
        public final EventTracker.MessageSendBuilder invoke() {
            return EventTracker.newSendBuilder(BusinessID.SNAIL_IM);
        }
    }

}
