package im.business;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import oo.ImRegistry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface MessageRepository {
    public static final Factory Companion = Factory.INSTANCE;
    List<Message2> queryMessages(String anchorMessageId, int anchorMessageIndex, List<Integer> types);

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final MessageRepository forBusiness(BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            // Looks the repository up through the registry on every call instead of keeping it.
            return ImRegistry.get(bizId).getMessageRepository();
        }

        // Falls back to SNAIL_IM when the business id is flagged as defaulted in mask.
        public static MessageRepository forBusinessDefault(Factory factory, BusinessID businessID, int mask, Object marker) {
            // Only bit 1 of mask is read. The passed businessID is then ignored, and marker is
            // never used.
            if ((mask & 1) != 0) {
                businessID = BusinessID.SNAIL_IM;
            }
            return factory.forBusiness(businessID);
        }
    }
}
