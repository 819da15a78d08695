/*
 * Immutable hierarchy data for a chat session: the conversation, an enabled flag and an
 * ImSessionInfo source. AvatarCell, ShareIconCell and SessionFragment request it through
 * HierarchyDataLazy and read the conversation from getSessionInfo.
 */
package chat.session;

import app.chat2.ImSessionInfo;

import app.im.session.ImConversation;

import extra.SessionExtra;

import assem.vm.HierarchyData;

public final class SessionState implements HierarchyData {
   private final ImConversation sessionInfo;
   private final boolean enabled;
   private final ImSessionInfo source;

   public SessionState(ImConversation sessionInfo, boolean enabled, ImSessionInfo source, SessionExtra extra) {
      this.sessionInfo = sessionInfo;
      this.enabled = enabled;
      this.source = source;
   }

   public final ImConversation getSessionInfo() {
      return this.sessionInfo;
   }

   /** The same as getSessionInfo. */
   public final ImConversation getConversation() {
      return this.sessionInfo;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final ImSessionInfo getSource() {
      return this.source;
   }
}
