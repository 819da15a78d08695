package profile;

import app.im.session.ImConversation;
import assem.vm.AuthStatus;
import assem.vm.RequestParam;
import chat.session.SessionState;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import store.Assem;

/**
 * The single chat's profile part (no view): when the chat opens, it fills the session's name from
 * the peer's contact (remark, else nickname) where the session has none yet.
 */
public final class ChatProfileAssem extends Assem {
    private final RequestParam sessionState = new RequestParam<>(isVmLazySync(), AuthStatus.create(this, SessionState.class, null));

    @Override
    protected void onCreate() {
        super.onCreate();
        SessionState state = (SessionState) sessionState.getValue();
        ImConversation session = state == null ? null : state.getSessionInfo();
        if (session == null) {
            return;
        }
        IMUser peer = IMContactApi.getInstance().getUserService().fetchUser(session.getUuid(), null);
        String nickname = session.getNickname();
        if (peer != null && (nickname == null || nickname.isEmpty())) {
            session.setNickname(peer.getDisplayName());
        }
    }
}
