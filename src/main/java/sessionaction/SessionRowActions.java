package sessionaction;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.bytedance.im.core.proto.BusinessID;

/** What a chat list row opens: its chat, and the profile of the user it is with. */
public interface SessionRowActions {
    /** Opens the row's chat; enterFrom names where it is opened from (null: the inbox). */
    void openChat(FragmentActivity activity, String sessionId, String enterFrom, BusinessID bizId, NavController navController);

    /** Opens the profile of the row's other user; enterFrom as for openChat. */
    void openProfile(FragmentActivity activity, String sessionId, String enterFrom, BusinessID bizId, NavController navController);

    /** The long-press form: the profile, through the activity's own navigation. */
    void openProfile(FragmentActivity activity, String sessionId, BusinessID bizId);

    /** The default-argument forms: bit 4 of mask leaves enterFrom at its default (null). */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void openChat$default(SessionRowActions logger, FragmentActivity activity, String sessionId, String enterFrom,
                BusinessID bizId, NavController navController, int mask, Object marker) {
            logger.openChat(activity, sessionId, (mask & 4) != 0 ? null : enterFrom, bizId, navController);
        }

        public static void openProfile$default(SessionRowActions logger, FragmentActivity activity, String sessionId, String enterFrom,
                BusinessID bizId, NavController navController, int mask, Object marker) {
            logger.openProfile(activity, sessionId, (mask & 4) != 0 ? null : enterFrom, bizId, navController);
        }
    }
}
