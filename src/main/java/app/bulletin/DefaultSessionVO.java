/*
 * Holds the display data for one chat session: fourteen values given at construction, plus a fixed
 * limit and three view-extension slots set afterwards. The full constructor rejects a null
 * sessionId, name or content. The mask constructor and copy$default fill in arguments, from
 * defaults or from an existing instance, before reaching the full constructor. copy$default does
 * this through copy. equals, hashCode and toString all cover the same fourteen constructor values
 * in the same order. limit and the three ext fields are left out of equality and out of copies.
 */
package app.bulletin;

import com.bytedance.im.core.proto.BusinessID;

import app.chat.vo.MiddleViewVO;
import app.compat.CompatHelper;
import app.im.session2.ConversationExtra;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.vo.left.LeftViewVO;
import app.chat.vo.right.RightViewVO;
import session.SessionVO;

public final class DefaultSessionVO implements SessionVO {
   private final int sessionType;
   private final String sessionId;
   private final String name;
   /**
    * content, avatar, sortOrder and isSnapshot can change after construction through setters, and
    * all four feed equals and hashCode. Changing one while the instance sits in a hash-based
    * collection changes its hash.
    */
   private CharSequence content;
   private Object avatar;
   private final boolean isSupportMute;
   private final boolean isMute;
   private final boolean isCheckEmoji;
   /**
    * Marked transient, so Java's default serialization skips it if this object is serialized. It
    * still takes part in equals, hashCode and toString.
    */
   private final transient String sessionUpdateTime;
   private final int priority;
   private long sortOrder;
   private final long conversationUpdatedAt;
   private final ConversationExtra sessionUnreadViewState;
   private boolean isSnapshot;
   /**
    * Always set to 100 by the full constructor and never reassigned. It is not a constructor
    * argument, so every copy also gets 100.
    */
   private final int limit;
   /**
    * The ext fields get no value from any constructor; remoteExt and statusExt change only through
    * their setters. They are not passed by copy, so a copy starts with all three null.
    */
   private LeftViewVO localExt;
   private MiddleViewVO remoteExt;
   private RightViewVO statusExt;

   public DefaultSessionVO(
      int sessionType,
      String sessionId,
      String name,
      CharSequence content,
      Object avatar,
      boolean isSupportMute,
      boolean isMute,
      boolean isCheckEmoji,
      String sessionUpdateTime,
      int priority,
      long sortOrder,
      long conversationUpdatedAt,
      ConversationExtra sessionUnreadViewState,
      boolean isSnapshot
   ) {
      // Each check throws before any field is assigned, so a failed call leaves no partly built
      // object. Every other reference argument may be null.
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(content, "content");
      this.sessionType = sessionType;
      this.sessionId = sessionId;
      this.name = name;
      this.content = content;
      this.avatar = avatar;
      this.isSupportMute = isSupportMute;
      this.isMute = isMute;
      this.isCheckEmoji = isCheckEmoji;
      this.sessionUpdateTime = sessionUpdateTime;
      this.priority = priority;
      this.sortOrder = sortOrder;
      this.conversationUpdatedAt = conversationUpdatedAt;
      this.sessionUnreadViewState = sessionUnreadViewState;
      this.isSnapshot = isSnapshot;
      this.limit = 100;
   }

   // Each set bit of mask replaces the matching argument with its default value
   public DefaultSessionVO(
      int sessionType,
      String sessionId,
      String name,
      CharSequence content,
      Object avatar,
      boolean isSupportMute,
      boolean isMute,
      boolean isCheckEmoji,
      String sessionUpdateTime,
      int priority,
      long sortOrder,
      long conversationUpdatedAt,
      ConversationExtra sessionUnreadViewState,
      boolean isSnapshot,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // Example: mask 0x5 sets bits 1 and 4, so sessionType becomes 99 and name becomes "", while
      // every other value comes from the arguments. A clear bit passes the argument through, so a
      // null sessionId with bit 2 clear still fails the checks in the full constructor.
      this(
         (mask & 1) != 0 ? 99 : sessionType,
         (mask & 2) != 0 ? "" : sessionId,
         (mask & 4) != 0 ? "" : name,
         (mask & 8) != 0 ? "" : content,
         (mask & 0x10) != 0 ? null : avatar,
         (mask & 0x20) != 0 ? false : isSupportMute,
         (mask & 0x40) != 0 ? false : isMute,
         (mask & 0x80) != 0 ? false : isCheckEmoji,
         (mask & 0x100) == 0 ? sessionUpdateTime : "",
         (mask & 0x200) != 0 ? 0 : priority,
         (mask & 0x400) != 0 ? 0L : sortOrder,
         (mask & 0x800) == 0 ? conversationUpdatedAt : 0L,
         (mask & 0x1000) == 0 ? sessionUnreadViewState : null,
         (mask & 0x2000) == 0 ? isSnapshot : false
      );
   }

   @Override
   public BusinessID getBusinessId() {
      // Delegates to the interface's default implementation, passing this so that it can read this
      // object's getters.
      return SessionVO.DefaultImpls.getBusinessId(this);
   }

   @Override
   public boolean isBusinessSession() {
      return SessionVO.DefaultImpls.isBusinessSession(this);
   }

   @Override
   public int getSessionType() {
      return this.sessionType;
   }

   @Override
   public String getSessionId() {
      return this.sessionId;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public CharSequence getContent() {
      return this.content;
   }

   @Override
   public void setContent(CharSequence content) {
      // Later content updates must be non-null too, matching the constructor rule.
      Intrinsics.checkNotNullParameter(content, "<set-?>");
      this.content = content;
   }

   @Override
   public Object getAvatar() {
      return this.avatar;
   }

   @Override
   public void setAvatar(Object avatar) {
      this.avatar = avatar;
   }

   public boolean isSupportMute() {
      return this.isSupportMute;
   }

   @Override
   public boolean isMute() {
      return this.isMute;
   }

   public boolean isCheckEmoji() {
      return this.isCheckEmoji;
   }

   @Override
   public String getSessionUpdateTime() {
      return this.sessionUpdateTime;
   }

   @Override
   public int getPriority() {
      return this.priority;
   }

   @Override
   public long getSortOrder() {
      return this.sortOrder;
   }

   @Override
   public void setSortOrder(long sortOrder) {
      this.sortOrder = sortOrder;
   }

   @Override
   public long getConversationUpdatedAt() {
      return this.conversationUpdatedAt;
   }

   @Override
   public ConversationExtra getSessionUnreadViewState() {
      return this.sessionUnreadViewState;
   }

   @Override
   public void setSnapshot(boolean snapshot) {
      this.isSnapshot = snapshot;
   }

   public boolean isSnapshot() {
      return this.isSnapshot;
   }

   @Override
   public DefaultSessionVO copy() {
      // Mask 16383 is 0x3FFF, all fourteen bits set, so copy$default takes every value from this
      // object and ignores the zeros and nulls passed here.
      return copy$default(this, 0, null, null, null, null, false, false, false, null, 0, 0L, 0L, null, false, 16383, null);
   }

   @Override
   public int getLimit() {
      return this.limit;
   }

   @Override
   public LeftViewVO getLocalExt() {
      return this.localExt;
   }

   @Override
   public void setRemoteExt(MiddleViewVO remoteExt) {
      this.remoteExt = remoteExt;
   }

   @Override
   public MiddleViewVO getRemoteExt() {
      return this.remoteExt;
   }

   @Override
   public void setStatusExt(RightViewVO statusExt) {
      this.statusExt = statusExt;
   }

   @Override
   public RightViewVO getStatusExt() {
      return this.statusExt;
   }

   public DefaultSessionVO() {
      // Mask 16383 replaces every argument with its default. A no-arg instance therefore has
      // sessionType 99, empty sessionId, name, content and sessionUpdateTime, zero numbers, false
      // flags, and null avatar and sessionUnreadViewState.
      this(0, null, null, null, null, false, false, false, null, 0, 0L, 0L, null, false, 16383, null);
   }

   // Each set bit of mask takes the matching value from source instead of the argument
   public static DefaultSessionVO copy$default(
      DefaultSessionVO source,
      int sessionType,
      String sessionId,
      String name,
      CharSequence content,
      Object avatar,
      boolean isSupportMute,
      boolean isMute,
      boolean isCheckEmoji,
      String sessionUpdateTime,
      int priority,
      long sortOrder,
      long conversationUpdatedAt,
      ConversationExtra sessionUnreadViewState,
      boolean isSnapshot,
      int mask,
      Object marker
   ) {
      // Example: to change only sortOrder, a caller passes mask 16383 & ~1024 = 15359. Every value
      // then comes from source except sortOrder, which keeps the argument.
      int newSessionType = sessionType;
      if ((mask & 1) != 0) {
         newSessionType = source.getSessionType();
      }

      if ((mask & 2) != 0) {
         sessionId = source.getSessionId();
      }

      if ((mask & 4) != 0) {
         name = source.getName();
      }

      if ((mask & 8) != 0) {
         content = source.getContent();
      }

      if ((mask & 16) != 0) {
         avatar = source.getAvatar();
      }

      if ((mask & 32) != 0) {
         isSupportMute = source.isSupportMute();
      }

      if ((mask & 64) != 0) {
         isMute = source.isMute();
      }

      if ((mask & 128) != 0) {
         isCheckEmoji = source.isCheckEmoji();
      }

      if ((mask & 256) != 0) {
         sessionUpdateTime = source.getSessionUpdateTime();
      }

      if ((mask & 512) != 0) {
         priority = source.getPriority();
      }

      if ((mask & 1024) != 0) {
         sortOrder = source.getSortOrder();
      }

      if ((mask & 2048) != 0) {
         conversationUpdatedAt = source.getConversationUpdatedAt();
      }

      if ((mask & 4096) != 0) {
         sessionUnreadViewState = source.getSessionUnreadViewState();
      }

      if ((mask & 8192) != 0) {
         isSnapshot = source.isSnapshot();
      }

      // Goes through copy, so the chosen sessionId, name and content are checked for null again.
      return source.copy(newSessionType, sessionId, name, content, avatar, isSupportMute, isMute, isCheckEmoji, sessionUpdateTime, priority, sortOrder, conversationUpdatedAt, sessionUnreadViewState, isSnapshot);
   }

   public final DefaultSessionVO copy(
      int sessionType,
      String sessionId,
      String name,
      CharSequence content,
      Object avatar,
      boolean isSupportMute,
      boolean isMute,
      boolean isCheckEmoji,
      String sessionUpdateTime,
      int priority,
      long sortOrder,
      long conversationUpdatedAt,
      ConversationExtra sessionUnreadViewState,
      boolean isSnapshot
   ) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(content, "content");
      // Builds a new object through the full constructor, so limit is reset to 100 and the ext
      // fields start null.
      return new DefaultSessionVO(
         sessionType,
         sessionId,
         name,
         content,
         avatar,
         isSupportMute,
         isMute,
         isCheckEmoji,
         sessionUpdateTime,
         priority,
         sortOrder,
         conversationUpdatedAt,
         sessionUnreadViewState,
         isSnapshot
      );
   }

   @Override
   public boolean equals(Object other) {
      // Same reference returns true at once, without comparing any fields.
      if (this == other) {
         return true;
      } else {
         // Any other type, including null, is unequal. A match must agree on all fourteen
         // constructor values.
         if (other instanceof DefaultSessionVO) {
            DefaultSessionVO that = (DefaultSessionVO)other;
            if (this.getSessionType() != that.getSessionType()) {
               return false;
            }

            // areEqual is null-safe and falls back to equals. For content this means a String and
            // a different CharSequence type holding the same characters can compare unequal.
            if (!Intrinsics.areEqual(this.getSessionId(), that.getSessionId())) {
               return false;
            }

            if (!Intrinsics.areEqual(this.getName(), that.getName())) {
               return false;
            }

            if (!Intrinsics.areEqual(this.getContent(), that.getContent())) {
               return false;
            }

            if (!Intrinsics.areEqual(this.getAvatar(), that.getAvatar())) {
               return false;
            }

            if (this.isSupportMute() != that.isSupportMute()) {
               return false;
            }

            if (this.isMute() != that.isMute()) {
               return false;
            }

            if (this.isCheckEmoji() != that.isCheckEmoji()) {
               return false;
            }

            if (!Intrinsics.areEqual(this.getSessionUpdateTime(), that.getSessionUpdateTime())) {
               return false;
            }

            if (this.getPriority() != that.getPriority()) {
               return false;
            }

            if (this.getSortOrder() != that.getSortOrder()) {
               return false;
            }

            if (this.getConversationUpdatedAt() != that.getConversationUpdatedAt()) {
               return false;
            }

            if (!Intrinsics.areEqual(this.getSessionUnreadViewState(), that.getSessionUnreadViewState())) {
               return false;
            }

            if (this.isSnapshot() != that.isSnapshot()) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Mixes the same fourteen values in the same order as equals, multiplying by 31 at each
      // step. sessionId, name and content are hashed directly because the constructor guarantees
      // they are non-null. Nullable values add 0 when null, and booleans add 1 or 0.
      int result = CompatHelper.identityInt(this.getSessionType());
      result = result * 31 + this.getSessionId().hashCode();
      result = result * 31 + this.getName().hashCode();
      result = result * 31 + this.getContent().hashCode();
      result = result * 31 + (this.getAvatar() == null ? 0 : this.getAvatar().hashCode());
      result = result * 31 + (this.isSupportMute() ? 1 : 0);
      result = result * 31 + (this.isMute() ? 1 : 0);
      result = result * 31 + (this.isCheckEmoji() ? 1 : 0);
      result = result * 31 + (this.getSessionUpdateTime() == null ? 0 : this.getSessionUpdateTime().hashCode());
      result = result * 31 + CompatHelper.identityInt(this.getPriority());
      result = result * 31 + CompatHelper.longToHash(this.getSortOrder());
      result = result * 31 + CompatHelper.longToHash(this.getConversationUpdatedAt());
      result = result * 31 + (this.getSessionUnreadViewState() != null ? this.getSessionUnreadViewState().hashCode() : 0);
      return result * 31 + (this.isSnapshot() ? 1 : 0);
   }

   @Override
   public String toString() {
      // Prints the fourteen constructor values in equals order. limit and the ext fields are not
      // shown.
      return "DefaultSessionVO(sessionType="
         + this.getSessionType()
         + ", sessionId="
         + this.getSessionId()
         + ", name="
         + this.getName()
         + ", content="
         + this.getContent()
         + ", avatar="
         + this.getAvatar()
         + ", isSupportMute="
         + this.isSupportMute()
         + ", isMute="
         + this.isMute()
         + ", isCheckEmoji="
         + this.isCheckEmoji()
         + ", sessionUpdateTime="
         + this.getSessionUpdateTime()
         + ", priority="
         + this.getPriority()
         + ", sortOrder="
         + this.getSortOrder()
         + ", conversationUpdatedAt="
         + this.getConversationUpdatedAt()
         + ", sessionUnreadViewState="
         + this.getSessionUnreadViewState()
         + ", isSnapshot="
         + this.isSnapshot()
         + ")";
   }
}
