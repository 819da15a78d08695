/*
 * Looks up the full user record for a conversation contact by its uid and secUid through the
 * shared contact API's user service; ConversationContact's getters check the result for null.
 */
package app.im.contact;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUserKt {
    public static final IMUser resolveUser(ConversationContact conversationContact) {
        Intrinsics.checkNotNullParameter(conversationContact, "<this>");
        return IMContactApi.getInstance().getUserService().getUser(conversationContact.getUid(), conversationContact.getSecUid());
    }
}
