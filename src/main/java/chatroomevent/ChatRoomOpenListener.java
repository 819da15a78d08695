package chatroomevent;

/** Told of each chat room's create/resume/pause/destroy. */
public interface ChatRoomOpenListener {
    void onEvent(ChatRoomEvent event);
}
