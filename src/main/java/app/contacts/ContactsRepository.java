/*
 * Declares an asynchronous lookup that gives a familiar relation type as a String for two secUids
 * and an optional target user. DefaultImpls fills in omitted arguments.
 */
package app.contacts;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.coroutines.Continuation;

public interface ContactsRepository {

    final class DefaultImpls {
        public static Object getFamiliarReType$default(ContactsRepository contactsRepository, String secUid, String toUserSecUid, IMUser toUser, Continuation continuation, int mask, Object marker) {
            // A non-null marker aborts the call. Bit 4 of mask means toUser was omitted, so null
            // is passed.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFamiliarReType");
            } else if ((mask & 4) != 0) {
                toUser = null;
            }
            return contactsRepository.getFamiliarReType(secUid, toUserSecUid, toUser, continuation);
        }
    }

    Object getFamiliarReType(String secUid, String toUserSecUid, IMUser toUser, Continuation<? super String> continuation);
}
