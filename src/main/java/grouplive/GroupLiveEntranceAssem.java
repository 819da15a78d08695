package grouplive;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.live.viewmodel.GroupChatPageLiveViewModel;

import app.im.session.ImConversation;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import chat.session.SessionState;
import store.Assem;

/**
 * The group chat's live entrance: runs the page's live view model (GroupChatPageLiveViewModel) for
 * as long as this assem lives, so live cards and live messages of the group reach it.
 */
public final class GroupLiveEntranceAssem extends Assem {
    private final HierarchyDataLazy sessionState = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));

    @Override
    protected void onCreate() {
        super.onCreate();
        Fragment fragment = getFragment();
        SessionState state = (SessionState) sessionState.getValue();
        ImConversation session = state != null ? state.getSessionInfo() : null;
        if (fragment != null && session != null) {
            getLifecycle().addObserver(GroupChatPageLiveViewModel.Companion.get(fragment, session));
        }
    }
}
