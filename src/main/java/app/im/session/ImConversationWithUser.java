/*
 * Extends the base conversation with the other person of a one-to-one chat: the IMUser plus flags
 * such as verified, pinned, ready and loaded, and the relation and secUserId carried over from the
 * enter-chat params. It overrides getImUser and getUid, so code holding the base type reaches the
 * user through them; both return null until setImUser runs.
 */
package app.im.session;

import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.io.Serializable;

public final class ImConversationWithUser extends ImConversation {
    private IMUser imUser;
    private Serializable payload;
    private boolean verified;
    private String extraKey;
    private boolean pinnedByUser;
    private boolean ready;

    public final void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    /**
     * Returns the same field as the getImUser override; the two never differ.
     */
    public final IMUser getImUser2() {
        return imUser;
    }

    /**
     * getImUser, getImUser2 and getUid all read this field, so setting null makes all three return
     * null.
     */
    public final void setImUser(IMUser imUser) {
        this.imUser = imUser;
    }

    /**
     * Like the base class, sets only the uuid; the user and the flags stay unset.
     */
    public ImConversationWithUser(String uuid) {
        super(uuid);
    }

    public final void attachPayload(ImEmptyPayload payload) {
    }

    public final ImEmptyPayload getEmptyPayload() {
        return null;
    }

    public final void setPayload(Serializable payload) {
        this.payload = payload;
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }

    public final boolean isVerified() {
        return verified;
    }

    public final boolean isPinnedByUser() {
        return pinnedByUser;
    }

    public final void setPinnedByUser(boolean pinnedByUser) {
        this.pinnedByUser = pinnedByUser;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    /** A TCM chat: one with a verified business account. */
    public final boolean isTcm() {
        return isVerified();
    }

    public final boolean isReady() {
        return ready;
    }

    private String remarkKey;

    public final void setRemarkKey(String remarkKey) {
        this.remarkKey = remarkKey;
    }

    private boolean loaded;

    public final boolean isLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public IMUser getImUser() {
        return imUser;
    }

    @Override
    public String getUid() {
        // Reads the uid through the BaseContact type that IMUser is assignable to; a null user
        // gives a null uid rather than throwing.
        BaseContact user = imUser;
        return user != null ? user.getUid() : null;
    }

    // Carried over from the enter-chat params by the chat room.
    private String secUserId;
    private int relation;

    public final void setSecUserId(String secUserId) {
        this.secUserId = secUserId;
    }

    /** The relation to the other person (0: none, a stranger). */
    public final int getRelation() {
        return relation;
    }

    public final void setRelation(int relation) {
        this.relation = relation;
    }

    /** The notices of this one-to-one chat were fetched (same as onFetchNotice). */
    public final void markNoticeFetched() {
        onFetchNotice();
    }
}
