/*
 * Plain mutable holder grouping a session, content, and pinned and deleted flags.
 */
package app.message.model;

import app.chatroom.album.BundleSession;
import app.fetch.BundleContent;

public class MessageBundle {

    public BundleSession sessionInfo;
    public boolean isPinned;
    public boolean isDeleted;
    public BundleContent content;
}
