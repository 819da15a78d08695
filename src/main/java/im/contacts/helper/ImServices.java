package im.contacts.helper;

import app.im.user.IMUserRepository;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

/** The IM contact manager's services. */
public final class ImServices {
    private ImServices() {
    }

    /**
     * Session commands of the contact list: open and close a session, the title shown for a user
     * (the display name) or for a user id (the known user's display name, else the id), and the user
     * selected in the open session.
     */
    public static final class ImCommands {
        private static boolean open;
        private static String selectedUid;

        private ImCommands() {
        }

        public static void start() {
            open = true;
        }

        public static void close() {
            open = false;
            selectedUid = null;
        }

        public static String getUserTitle(IMUser user) {
            return user == null ? null : user.getDisplayName();
        }

        public static String getTitleForId(String id) {
            IMUserRepository repository = ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM);
            IMUser user = repository == null ? null : repository.findCachedUser(id);
            String title = getUserTitle(user);
            return title == null || title.isEmpty() ? id : title;
        }

        public static void select(String id) {
            if (open) {
                selectedUid = id;
            }
        }

    }
}
