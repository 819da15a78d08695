package viewdata;

/** The view data a session mapper keeps for the group chat rows (it holds nothing the mappers read yet). */
public final class GroupChatViewData {
}
