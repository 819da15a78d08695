package viewdata;

/** The view data a session mapper keeps for the message-request entrance row (it holds nothing the mappers read yet). */
public final class MessageRequestViewData {
}
