package chatservice;

/** The chat list's album button slot that the chat list module hands out. */
public interface ChatroomAlbumBtnSlotAssem {
}
