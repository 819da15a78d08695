/*
 * A NoticeChannel that can also dispatch a payload and run onDone afterwards; its defaults forward
 * to the channel defaults, so they yield category BLOCKING and priority 1.
 */
package notice2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NoticeDispatcher extends NoticeChannel {
    final class DispatchDefaults {
        public static Category categoryOf(NoticeDispatcher dispatcher) {
            return NoticeChannel.ChannelDefaults.defaultCategory(dispatcher);
        }

        public static int priorityOf(NoticeDispatcher dispatcher) {
            return NoticeChannel.ChannelDefaults.defaultPriority(dispatcher);
        }
    }

    /**
     * onDone is a Kotlin no-argument function returning Unit.
     */
    void dispatch(String payload, Bundle ext, Function0<Unit> onDone);
}
