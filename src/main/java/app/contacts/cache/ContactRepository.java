/*
 * Declares a contact store with a synchronous single-user lookup and coroutine-style operations
 * for paged lookup by id list, friend listing, saving, deleting and clearing. Each coroutine-style
 * method takes a Continuation and returns Object, following the Kotlin coroutine calling
 * convention. The nested defaults class fills in omitted arguments from a bit mask and then
 * delegates to the instance method.
 */
package app.contacts.cache;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ContactRepository {
    IMUser getUser(String imId);

    /**
     * Results arrive through the continuation or as the returned Object, per the Kotlin coroutine
     * convention.
     */
    Object getUsersByUids(
            List<String> uids,
            int pageSize,
            int offset,
            Continuation<? super List<? extends IMUser>> continuation
    );

    Object getFriends(
            Integer pageSize,
            Continuation<? super List<? extends IMUser>> continuation
    );

    Object saveUser(IMUser user, Continuation<? super Unit> continuation);

    Object deleteUser(String imId, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    final class ContactRepositoryDefaults {

        /**
         * Bit 2 selects the default page size and bit 4 the default offset, while uids and
         * continuation always pass through unchanged; for example, mask 6 calls
         * getUsersByUids(uids, -1, 0, continuation).
         */
        public static Object getUsersByUids(
                ContactRepository thiz,
                List uids,
                int pageSize,
                int offset,
                Continuation continuation,
                int mask,
                Object marker
        ) {
            // A non-null marker throws before any default is applied, so no repository call
            // happens.
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getUsersByUids"
                );
            }

            // bits in mask mark the arguments that take their default value
            if ((mask & 2) != 0)
                pageSize = -1;

            if ((mask & 4) != 0)
                offset = 0;

            return thiz.getUsersByUids(uids, pageSize, offset, continuation);
        }

        public static Object getFriends(
                ContactRepository thiz,
                Integer pageSize,
                Continuation continuation,
                int mask,
                Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFriends"
                );
            }

            // Mask 1 makes the call getFriends(null, continuation); any other mask keeps the given
            // page size.
            if ((mask & 1) != 0)
                pageSize = null;

            return thiz.getFriends(pageSize, continuation);
        }
    }
}
