package chatkit;

/** The list a chat item is shown in (its timeline), as handed to ChatItemView.bindMessage. */
public interface MessageContext {
}
