package consumer;

/**
 * A collaborator of the IM client that ImServiceProvider.getChatroomAlbumBtnSlotAssem hands out. No caller calls a member of it yet.
 */
public interface ChatroomAlbumBtnSlotAssem {
}
