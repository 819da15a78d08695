package app.message.model;

import app.chatroom.album.ChatroomAlbumBtnSlotAssem;
import app.fetch.FetchLogger;

/**
 * Plain holder with public mutable fields and no checks; both flags start false.
 */
public class MessageBundle {

    public ChatroomAlbumBtnSlotAssem sessionInfo;
    public boolean isPinned;
    public boolean isDeleted;
    public FetchLogger content;
}
