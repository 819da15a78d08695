package sessionconfig;

import chatservice.ChatroomAlbumBtnSlotAssem;

/** The chat list's session config: the album button slot the chat list module hands out (one for the process). */
public final class ChatSessionConfig {
    public static final Companion Companion = new Companion();
    private static final ChatroomAlbumBtnSlotAssem ALBUM_BTN_SLOT = new ChatroomAlbumBtnSlotAssem() {
    };

    private ChatSessionConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        public ChatroomAlbumBtnSlotAssem getAlbumBtnSlotAssem() {
            return ALBUM_BTN_SLOT;
        }
    }
}
