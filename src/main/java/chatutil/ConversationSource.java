package chatutil;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.im.session.ImConversation;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The people of a conversation as its rows show them. */
public final class ConversationSource {
    public static final ConversationSource INSTANCE = new ConversationSource();

    private ConversationSource() {
    }

    /**
     * The sender of message in conversation, fetched from the IM user service off the main thread and
     * told on it; a user the service does not know comes as a user with its uid alone (no name).
     */
    public Single<IMContact> loadSender(ImConversation conversation, Message2 message) {
        String uid = String.valueOf(message.getSender());
        String secUid = message.getSecSender();
        return Single.<IMContact>fromCallable(() -> {
            IMUser user = IMContactApi.get().getUserService().fetchUser(uid, secUid);
            if (user == null) {
                user = new IMUser();
                user.setUid(uid);
            }
            return user;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
