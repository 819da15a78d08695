/*
 * Reads and writes string properties stored per conversation and key, for the business chosen
 * through companion.forBusiness via ImRegistry. The write is a Kotlin suspend-style call that
 * finishes through a Continuation.
 */
package im.client2;

import com.bytedance.im.core.proto.BusinessID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import oo.ImRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface PropertyApi {

    Companion companion = Companion.INSTANCE;

    String getProperty(String conversationId, String key);

    Object insertOrUpdateProperty(
            String conversationId,
            String key,
            String value,
            int category,
            boolean allowClear,
            Continuation<? super Unit> callback
    );

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final PropertyApi forBusiness(BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            return ImRegistry.get(bizId).getPropertyApi();
        }
    }

    final class DefaultImpls {
        /**
         * The mask bits follow the parameter order: 1 conversationId, 2 key, 4 value, 8 category,
         * 16 allowClear; so mask 20 writes a null value with allowClear true.
         */
        public static Object insertOrUpdateProperty(
                PropertyApi receiver,
                String conversationId,
                String key,
                String value,
                int category,
                boolean allowClear,
                Continuation<? super Unit> continuation,
                int mask,
                Object marker
        ) {
            // Callers pass null for the marker; anything else throws
            // UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertOrUpdateProperty");
            } else {
                if ((mask & 4) != 0) {
                    value = null;
                }
                if ((mask & 16) != 0) {
                    allowClear = true;
                }
                return receiver.insertOrUpdateProperty(conversationId, key, value, category, allowClear, continuation);
            }
        }
    }
}
