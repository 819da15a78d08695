package settings;

import app.im.sayhi.QuavoRiaExpImpl;
import im.chat.ui.ConversationStateStore;
import app.im.user.IMUserRepository;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.ArrayList;
import java.util.List;

/** The IM settings facade: its state store tells which conversations are muted, hidden or pinned (QuavoRiaExpImpl); its message checker, which media is blurred. */
public final class ChatSettings {
    public static final ImServicesCompanion Companion = new ImServicesCompanion();
    private static final ChatSettings SETTINGS = new ChatSettings();

    private ChatSettings() {
    }

    public ConversationStateStore getStateStore() {
        return QuavoRiaExpImpl.INSTANCE;
    }

    /** Which messages' media the chat shows blurred or masked. */
    public MessageChecker getMessageChecker() {
        return MessageChecker.INSTANCE;
    }

    /**
     * Tells whether a message's media is shown blurred or masked: the app keeps no safety verdicts on
     * messages (no service sends them), so none is.
     */
    public static final class MessageChecker {
        static final MessageChecker INSTANCE = new MessageChecker();

        private MessageChecker() {
        }

        public boolean shouldBlur(com.bytedance.im.core.model.Message2 message) {
            return false;
        }

        public boolean shouldMask(com.bytedance.im.core.model.Message2 message) {
            return false;
        }
    }

    /** The chat list's load settings (page sizes, debounce), read on first use. */
    public kotlin.Lazy<app.im.config.DMSessionLoadConfig> getSettings() {
        return LOAD_SETTINGS;
    }

    private static final kotlin.Lazy<app.im.config.DMSessionLoadConfig> LOAD_SETTINGS =
            kotlin.LazyKt.lazy(() -> app.im.config.DMSessionLoadSettings.INSTANCE.getSettings());

    /** The chat's users: the users a message names, as the contacts store knows them. */
    public UserResolver getUserRepository() {
        return UserResolver.INSTANCE;
    }

    public static final class UserResolver {
        static final UserResolver INSTANCE = new UserResolver();

        private UserResolver() {
        }

        /** Fetches each user (by uid) into the contacts store; source names who asks (for the logs). */
        public void fetchUsers(List<String> uids, int source) {
            im.util.IMLog.debug("UserResolver", "fetchUsers " + uids.size() + " source " + source);
            for (String uid : uids) {
                com.ss.android.ugc.aweme.im.contacts.api.IMContactApi.getInstance().getUserService().fetchUser(uid, null);
            }
        }

        /** Each user as the contacts store holds it (its full profile) when known there, else as given; none for null. */
        public List<IMUser> resolveUsers(List<IMUser> users) {
            List<IMUser> resolved = new ArrayList<>();
            if (users == null) {
                return resolved;
            }
            IMUserRepository repository = ContactsApi.INSTANCE.getInstance().getContactsRepository();
            for (IMUser user : users) {
                IMUser local = user == null ? null : repository.getLocalUser(user.getUid());
                resolved.add(local != null ? local : user);
            }
            return resolved;
        }
    }

    /** The chat's nudge settings: which messages are nudges, of which kind, and the source each kind reports. */
    public NudgeSettings getChatSettings() {
        return NudgeSettings.INSTANCE;
    }

    /**
     * A nudge is a light interaction message (StreakChecks); its kind (video, photo, text or sticker)
     * is the ext a:nudge_media it carries, and each kind reports its own source name.
     */
    public static final class NudgeSettings {
        static final NudgeSettings INSTANCE = new NudgeSettings();

        private NudgeSettings() {
        }

        public boolean isNudge(com.bytedance.im.core.model.Message2 message) {
            return streak.StreakChecks.INSTANCE.isNudge(message) || streak.StreakChecks.INSTANCE.isNudgeReply(message);
        }

        private static boolean isKind(com.bytedance.im.core.model.Message2 message, String kind) {
            return message != null && message.getExt() != null && kind.equals(message.getExt().get("a:nudge_media"));
        }

        public boolean isVideoNudge(com.bytedance.im.core.model.Message2 message) {
            return isKind(message, "video");
        }

        public boolean isPhotoNudge(com.bytedance.im.core.model.Message2 message) {
            return isKind(message, "photo");
        }

        public boolean isTextNudge(com.bytedance.im.core.model.Message2 message) {
            return isKind(message, "text");
        }

        public boolean isStickerNudge(com.bytedance.im.core.model.Message2 message) {
            return isKind(message, "sticker");
        }

        /** The source name of a video nudge, or of a photo nudge when photo. */
        public String getVideoSource(boolean photo) {
            return photo ? "nudge_photo" : "nudge_video";
        }

        /** The source name of a text nudge, or of a sticker nudge when sticker. */
        public String getPhotoSource(boolean sticker) {
            return sticker ? "nudge_sticker" : "nudge_text";
        }
    }

    public static final class ImServicesCompanion {
        private ImServicesCompanion() {
        }

        /** The settings; the flag (false by default) selects nothing else here: there is one set of settings. */
        public ChatSettings getSettings(boolean flag) {
            return SETTINGS;
        }

        /** Bit 1 of mask: flag takes its default (false). */
        public static ChatSettings getSettings$default(ImServicesCompanion companion, boolean flag, int mask, Object marker) {
            return companion.getSettings((mask & 1) == 0 && flag);
        }
    }
}
