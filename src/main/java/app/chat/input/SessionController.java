package app.chat.input;

import android.view.View;
import android.widget.TextView;

import com.bytedance.snail.R;

import app.im.session.ImConversation;
import assem.BaseAssem;
import assem.vm.AuthStatus;
import assem.vm.RequestParam;
import chat.session.SessionState;

/**
 * The single chat's session bar in the title slot: the other user's name (nickname, else the
 * session title).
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
    }
}
