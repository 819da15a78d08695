/*
 * Opens a group chat's detail page by finding the navigation controller of the activity's
 * NavHostFragment, turning the chat into an ImSessionBasic if it is not one already, and
 * navigating to the group detail destination with that session as a serializable argument. When
 * there is no chat or no controller, it only logs and returns.
 */
package navigation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.GroupDetailFragment;

import app.im.session.ImConversation;
import app.im.session.ImSessionBasic;
import im.util.IMLog;

/**
 * Opens a group chat's detail page from its title bar: the group detail page of the activity's
 * navigation graph, handed the group chat's session.
 */
public final class GroupDetailNavigator {
    private GroupDetailNavigator() {
    }

    public static void openGroupDetail(Activity activity, ImConversation chat, String enterMethod) {
        // Only a FragmentActivity has a support fragment manager to search, so any other activity
        // gets a null controller and ends up in the log-and-return branch.
        NavController navController = activity instanceof FragmentActivity ? findNavController((FragmentActivity) activity) : null;
        if (chat == null || navController == null) {
            IMLog.info("GroupDetailNavigator", "group detail (" + enterMethod + "): no group chat or no page graph");
            return;
        }
        ImSessionBasic session;
        if (chat instanceof ImSessionBasic) {
            session = (ImSessionBasic) chat;
        } else {
            // A chat that is not already a session is copied into a new one that carries only its
            // conversation id and business id.
            session = new ImSessionBasic(chat.getConversationId());
            session.setConversationId(chat.getConversationId());
            session.setBusinessId(chat.getBusinessId());
        }
        Bundle args = new Bundle();
        args.putSerializable(GroupDetailFragment.ARG_GROUP_SESSION, session);
        navController.navigate(R.id.groupDetailFragment, args);
    }

    /** The navigation of the activity's nav host, or null when it has none. */
    private static NavController findNavController(FragmentActivity activity) {
        // Only the manager's top-level fragments are checked, and the first NavHostFragment found
        // wins. A host nested inside a child fragment is not found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        return null;
    }
}
