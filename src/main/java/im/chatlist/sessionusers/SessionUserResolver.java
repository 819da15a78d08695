/*
 * Resolves IM users while chat-list sessions are converted. It looks first in a caller-supplied
 * id-to-user map and then in the local contacts repository for the message's business. Each id
 * found in neither is added to a set the caller passed in, so after conversion the caller can read
 * which users still need fetching. The resolver only adds to that set and never clears it.
 */
package im.chatlist.sessionusers;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.chatlist.impl.model.SessionConverterDeps;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SessionUserResolver extends SessionConverterDeps {

    private final Map<String, IMUser> userMap;

    private final Set<String> missedUserIds;

    public SessionUserResolver(
            Map<String, ? extends IMUser> userMap,
            Set<String> missedUserIdSet
    ) {
        Intrinsics.checkNotNullParameter(userMap, "userMap");
        Intrinsics.checkNotNullParameter(missedUserIdSet, "missedUserIdSet");

        // Keeps the caller's map and set by reference, so lookups see the caller's later map
        // entries and the caller sees every recorded miss.
        this.userMap = (Map<String, IMUser>) userMap;
        this.missedUserIds = missedUserIdSet;
    }


    @Override
    public IMUser resolveMessageSender(
            Message2 message,
            BusinessID bizId
    ) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(bizId, "bizId");

        // The sender is turned into its text form before lookup, so map keys must use the same
        // form; for example, sender 42 is looked up as "42".
        String senderId = String.valueOf(message.getSender());

        IMUser user = userMap.get(senderId);

        if (user == null) {
            user = ContactsApi.INSTANCE
                    .getInstance()
                    .getRepositoryFor(bizId)
                    .getLocalUser(senderId);
        }

        // A null result is returned to the caller as-is after the miss is recorded; repeated
        // misses for one sender leave a single entry because the target is a Set.
        if (user == null) {
            missedUserIds.add(senderId);
        }

        return user;
    }


    @Override
    public IMUser resolveUser(
            String userId,
            String ignored,
            BusinessID bizId
    ) {
        Intrinsics.checkNotNullParameter(bizId, "bizId");

        // Map entries take priority over the local repository, so a user present in both comes
        // from the map.
        IMUser user = userMap.get(userId);

        if (user == null) {
            user = ContactsApi.INSTANCE
                    .getInstance()
                    .getRepositoryFor(bizId)
                    .getLocalUser(userId);
        }

        if (user == null) {
            missedUserIds.add(userId);
        }

        return user;
    }
}
