package app.chat.input;

import android.view.View;
import android.widget.TextView;

import com.bytedance.snail.R;

import androidx.navigation.Navigation;

import app.chatroom.navigation.ChatRoomFragmentDirections;
import app.im.session.ImConversation;
import assem.BaseAssem;
import assem.vm.AuthStatus;
import assem.vm.RequestParam;
import chat.session.SessionState;
import com.bytedance.im.core.proto.BusinessID;
import im.client2.ConversationApi;

/**
 * The single chat's session bar in the title slot: the other user's name (nickname, else the
 * session title); a tap on it opens the chat's settings page (the chat room's settings action, with
 * the other user's uid).
 */
public final class SessionController extends BaseAssem {
    private final RequestParam sessionState = new RequestParam<>(isVmLazySync(), AuthStatus.create(this, SessionState.class, null));

    @Override
    public int getLayoutId() {
        return R.layout.quick_title_center_single;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        ImConversation session = ((SessionState) sessionState.getValue()).getSessionInfo();
        TextView name = view.findViewById(R.id.quick_title_name);
        if (session == null || name == null) {
            return;
        }
        String nickname = session.getNickname();
        name.setText(nickname != null && !nickname.isEmpty() ? nickname : session.getTitle());
        String conversationId = session.getConversationId();
        name.setOnClickListener(v -> {
            long uid = conversationId != null ? ConversationApi.companion.getLongValue(conversationId, BusinessID.SNAIL_IM) : 0L;
            if (uid != 0L) {
                Navigation.findNavController(v).navigate(ChatRoomFragmentDirections.Companion.actionToChatRoomSettings(String.valueOf(uid)));
            }
        });
    }
}
