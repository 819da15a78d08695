package app.chat.vo;

import java.io.Serializable;

/**
 * Marker type with no members. Every implementation shown carries only an unread-message flag.
 */
public interface ChatStatus extends Serializable {
}
