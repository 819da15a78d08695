/*
 * Represents a contact tied to a conversation that stores its ids and conversation; avatar, nick
 * name and display name are fetched through resolveUser on every call, and each of these getters
 * returns null when no user is found.
 */
package app.im.contact;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationContact extends IMContact {
    private Conversation conversation;
    private String nickName;

    /**
     * uid must be non-null; secUid may be null and is passed unchanged to the user lookup.
     */
    public ConversationContact(String uid, String secUid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        setUid(uid);
        setSecUid(secUid);
    }

    public final Conversation getConversation() {
        return this.conversation;
    }

    public final void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Each call repeats the lookup, so reading several fields costs several lookups.
     */
    public UrlModel getDisplayAvatar() {
        IMUser resolveUser = ContactUserKt.resolveUser(this);
        if (resolveUser != null) {
            return resolveUser.getDisplayAvatar();
        }
        return null;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        BaseContact resolveUser = ContactUserKt.resolveUser(this);
        if (resolveUser != null) {
            return resolveUser.getNickName();
        }
        return null;
    }

    public String getDisplayName() {
        IMUser resolveUser = ContactUserKt.resolveUser(this);
        if (resolveUser != null) {
            return resolveUser.getDisplayName();
        }
        return null;
    }
}
