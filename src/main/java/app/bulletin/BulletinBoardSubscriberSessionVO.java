/*
 * Carries the data for one session entry exposed through the BulletinSessionView interface: its
 * id, name, last-message content, avatar, mute and emoji flags, priority, sort and update values,
 * and three view objects for the left, middle and right parts of the entry. Most fields are fixed
 * at construction, while content, avatar, sortOrder, readText, needsRefresh and the three view
 * objects can be changed through setters. Instances come from the primary constructor, from the
 * mask-driven default-arguments constructor, or from copyWith, which copy() reaches through
 * copyWithDefaults$default with every mask bit set. equals, hashCode and toString walk the fields
 * in one fixed order, and needsRefresh takes no part in any of them.
 */
package app.bulletin;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import app.activestatus.ActivityStatusTextWithType;
import app.chat.vo.left.LeftViewVO;
import app.chat.vo.MiddleViewVO;
import app.chat.vo.right.ExtraInfo;
import app.chat.vo.right.RightViewVO;
import app.compat.CompatHelper;
import app.im.session2.ConversationExtra;
import app.im.session2.BaseConversationItem;
import session.BulletinSessionView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The value-style methods below treat two instances as equal only when every constructor-supplied
 * field matches, so two entries for the same sessionId with different content or sortOrder are not
 * equal.
 */
public final class BulletinBoardSubscriberSessionVO implements BulletinSessionView {
   /**
    * No constructor sets this flag, so every new instance, copies included, starts with false
    * until setNeedsRefresh is called. It is also left out of equals, hashCode and toString.
    */
   private boolean needsRefresh;
   /**
    * Only the constructor assigns this flag. It is the first field compared in equals and the seed
    * of hashCode.
    */
   private transient boolean showReadStatus;
   private final transient BaseConversationItem.ConversationType2 readStatus;
   private final String sessionId;
   private final String name;
   /**
    * Kept non-null: both the constructor and setContent reject null before storing it.
    */
   private CharSequence content;
   private Object avatar;
   private final ConversationExtra sessionUnreadViewState;
   private final boolean supportMute;
   private final boolean isMute;
   private final boolean checkEmoji;
   private final int priority;
   /**
    * Changeable through setSortOrder, and it takes part in equals and hashCode, so a stored
    * instance hashes differently after the setter runs.
    */
   private long sortOrder;
   private final long conversationUpdatedAt;
   private final transient boolean isActive;
   private final Integer category;
   private final transient ActivityStatusTextWithType onlineStatus;
   private final String bulletinBoardId;
   private final boolean hideTimeStamp;
   private CharSequence readText;
   private final String draftContent;
   private final SystemContent systemContentOfLastMsg;
   /**
    * The three view objects may be replaced after construction and are compared in equals, so
    * replacing one changes equality with earlier copies.
    */
   private transient LeftViewVO leftViewVO;
   private transient MiddleViewVO middleViewVO;
   private transient RightViewVO rightViewVO;
   /**
    * Returned as given, with no parsing or formatting.
    */
   private final transient String sessionUpdateTime;
   /**
    * Assigned a constant in the constructor rather than from any argument, so it is identical
    * across instances and left out of equality, hashing and copying.
    */
   private final String remark;
   /**
    * This field and uiVersionCode are fixed constants assigned in the constructor. Their getters
    * therefore return the same pair for every instance, whatever arguments were passed.
    */
   private final int uiTypeCode;
   private final int uiVersionCode;

   @Override
   public boolean getNeedsRefresh() {
      return needsRefresh;
   }

   @Override
   public void setNeedsRefresh(boolean needsRefresh) {
      this.needsRefresh = needsRefresh;
   }

   @Override
   public BulletinBoardSubscriberSessionVO copy() {
      // The mask 67108863 equals 2^26 - 1, which sets all 26 bits. Each parameter is therefore
      // replaced by the value read from this instance, and the placeholder arguments are ignored.
      // needsRefresh is not among the copied values, so the copy starts with it false.
      return copyWithDefaults$default(this, false, null, null, null, null, null, null, false, false, false, 0, 0L, 0L, false, null, null, null, false, null, null, null, null, null, null, null, null, 67108863, null);
   }

   /**
    * The last argument, extraInfo, has no matching field assignment below. getExtraInfo returns
    * null regardless of what is passed here.
    */
   public BulletinBoardSubscriberSessionVO(boolean showReadStatus, BaseConversationItem.ConversationType2 readStatus, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, int priority, long sortOrder, long conversationUpdatedAt, boolean isActive, Integer category, ActivityStatusTextWithType onlineStatus, String bulletinBoardId, boolean hideTimeStamp, CharSequence readText, String draftContent, SystemContent systemContentOfLastMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, String sessionUpdateTime, ExtraInfo extraInfo) {
      // These four values must be non-null, and the checks throw before any field is assigned. The
      // other reference arguments may be null.
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(bulletinBoardId, "bulletinBoardId");
      this.showReadStatus = showReadStatus;
      this.readStatus = readStatus;
      this.sessionId = sessionId;
      this.name = name;
      this.content = content;
      this.avatar = avatar;
      this.sessionUnreadViewState = sessionUnreadViewState;
      this.supportMute = isSupportMute;
      this.isMute = isMute;
      this.checkEmoji = isCheckEmoji;
      this.priority = priority;
      this.sortOrder = sortOrder;
      this.conversationUpdatedAt = conversationUpdatedAt;
      this.isActive = isActive;
      this.category = category;
      this.onlineStatus = onlineStatus;
      this.bulletinBoardId = bulletinBoardId;
      this.hideTimeStamp = hideTimeStamp;
      this.readText = readText;
      this.draftContent = draftContent;
      this.systemContentOfLastMsg = systemContentOfLastMsg;
      this.leftViewVO = leftViewVO;
      this.middleViewVO = middleViewVO;
      this.rightViewVO = rightViewVO;
      this.sessionUpdateTime = sessionUpdateTime;
      // The remark and the two ui codes come from constants, not arguments, so every constructor
      // path sets them to the same values.
      this.remark = "";
      this.uiTypeCode = 51;
      this.uiVersionCode = 109;
   }

   // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
   public BulletinBoardSubscriberSessionVO(boolean showReadStatus, BaseConversationItem.ConversationType2 readStatus, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, int priority, long sortOrder, long conversationUpdatedAt, boolean isActive, Integer category, ActivityStatusTextWithType onlineStatus, String bulletinBoardId, boolean hideTimeStamp, CharSequence readText, String draftContent, SystemContent systemContentOfLastMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, String sessionUpdateTime, ExtraInfo extraInfo, int mask, DefaultConstructorMarker marker) {
      // Bit 64 has no default here, so sessionUnreadViewState is always the argument as passed.
      // Defaults are false, 0, 0L, the empty string or null. For example, mask 4 | 8 = 12 replaces
      // sessionId and name with "", and "" passes the non-null checks of the primary constructor.
      this((mask & 1) != 0 ? false : showReadStatus, (mask & 2) != 0 ? null : readStatus, (mask & 4) != 0 ? "" : sessionId, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : content, (mask & 32) != 0 ? null : avatar, sessionUnreadViewState, (mask & 128) != 0 ? false : isSupportMute, (mask & 256) != 0 ? false : isMute, (mask & 512) != 0 ? false : isCheckEmoji, (mask & 1024) != 0 ? 0 : priority, (mask & 2048) != 0 ? 0L : sortOrder, (mask & 4096) != 0 ? 0L : conversationUpdatedAt, (mask & 8192) != 0 ? false : isActive, (mask & 16384) != 0 ? null : category, (mask & 32768) != 0 ? null : onlineStatus, (mask & 65536) != 0 ? "" : bulletinBoardId, (mask & 131072) != 0 ? false : hideTimeStamp, (mask & 262144) != 0 ? null : readText, (mask & 524288) != 0 ? null : draftContent, (mask & 1048576) != 0 ? null : systemContentOfLastMsg, (mask & 2097152) != 0 ? null : leftViewVO, (mask & 4194304) != 0 ? null : middleViewVO, (mask & 8388608) != 0 ? null : rightViewVO, (mask & 16777216) != 0 ? null : sessionUpdateTime, (mask & 33554432) != 0 ? null : extraInfo);
   }

   @Override
   public BusinessID getBusinessId() {
      // Delegates to the default implementation on the interface, passing this instance, so the
      // result depends on that shared code rather than on any field here.
      return BulletinSessionView.DefaultImpls.getBusinessId(this);
   }

   @Override
   public boolean isAvailable() {
      // Same delegation as getBusinessId, so availability is decided by the interface's default
      // logic.
      return BulletinSessionView.DefaultImpls.isAvailable(this);
   }

   public boolean isShowReadStatus() {
      return this.showReadStatus;
   }

   @Override
   public BaseConversationItem.ConversationType2 getReadStatus() {
      return this.readStatus;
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
      // Never null, because the constructor and setContent both enforce that.
      return this.content;
   }

   @Override
   public void setContent(CharSequence content) {
      // Throws on null, keeping the content field non-null for hashCode, which calls hashCode on
      // it without a null guard.
      Intrinsics.checkNotNullParameter(content, "<set-?>");
      this.content = content;
   }

   @Override
   public Object getAvatar() {
      // Typed as Object, so any representation can be stored, and null is allowed.
      return this.avatar;
   }

   @Override
   public void setAvatar(Object avatar) {
      this.avatar = avatar;
   }

   @Override
   public ConversationExtra getSessionUnreadViewState() {
      return this.sessionUnreadViewState;
   }

   public boolean isSupportMute() {
      return this.supportMute;
   }

   @Override
   public boolean isMute() {
      // The getter name matches the field name, while the constructor parameter is also isMute.
      return this.isMute;
   }

   public boolean isCheckEmoji() {
      return this.checkEmoji;
   }

   @Override
   public int getPriority() {
      // Feeds hashCode through CompatHelper.identityInt rather than being added directly.
      return this.priority;
   }

   @Override
   public long getSortOrder() {
      return this.sortOrder;
   }

   @Override
   public void setSortOrder(long sortOrder) {
      // Part of equals and hashCode, so changing it alters the hash of an instance already held in
      // a hashed collection.
      this.sortOrder = sortOrder;
   }

   @Override
   public long getConversationUpdatedAt() {
      return this.conversationUpdatedAt;
   }

   public boolean isActive() {
      return this.isActive;
   }

   public Integer getCategory() {
      return this.category;
   }

   public ActivityStatusTextWithType getOnlineStatus() {
      return this.onlineStatus;
   }

   /**
    * Read directly from the field by equals, hashCode, toString and the copy helper, not through
    * this getter.
    */
   public final boolean isHideTimeStamp() {
      return this.hideTimeStamp;
   }

   @Override
   public void setReadText(CharSequence readText) {
      // Accepts null. hashCode and toString handle a null value.
      this.readText = readText;
   }

   @Override
   public CharSequence getReadText() {
      return this.readText;
   }

   @Override
   public String getDraftContent() {
      // Returned as stored. toString concatenates it directly, so a null value appears as the text
      // null.
      return this.draftContent;
   }

   public SystemContent getSystemContentOfLastMsg() {
      return this.systemContentOfLastMsg;
   }

   @Override
   public LeftViewVO getLeftViewVO() {
      return this.leftViewVO;
   }

   @Override
   public void setLeftViewVO(LeftViewVO leftViewVO) {
      // Replaces the view object in place. Copies made earlier keep the old one.
      this.leftViewVO = leftViewVO;
   }

   @Override
   public void setMiddleViewVO(MiddleViewVO middleViewVO) {
      // Same in-place replacement as the left view object.
      this.middleViewVO = middleViewVO;
   }

   @Override
   public MiddleViewVO getMiddleViewVO() {
      return this.middleViewVO;
   }

   @Override
   public void setRightViewVO(RightViewVO rightViewVO) {
      // Same in-place replacement as the left view object.
      this.rightViewVO = rightViewVO;
   }

   @Override
   public RightViewVO getRightViewVO() {
      return this.rightViewVO;
   }

   @Override
   public String getSessionUpdateTime() {
      // May be null, because the default-arguments constructor uses null for it when bit 16777216
      // is set.
      return this.sessionUpdateTime;
   }

   @Override
   public int getUiTypeCode() {
      // Always returns the constant set in the constructor.
      return this.uiTypeCode;
   }

   @Override
   public int getUiVersionCode() {
      // Always returns the constant set in the constructor.
      return this.uiVersionCode;
   }

   // Each set bit in mask takes the matching value from source instead of the argument.
   public static BulletinBoardSubscriberSessionVO copyWithDefaults$default(BulletinBoardSubscriberSessionVO source, boolean showReadStatus, BaseConversationItem.ConversationType2 readStatus, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, int priority, long sortOrder, long conversationUpdatedAt, boolean isActive, Integer category, ActivityStatusTextWithType onlineStatus, String bulletinBoardId, boolean hideTimeStamp, CharSequence readText, String draftContent, SystemContent systemContentOfLastMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, String sessionUpdateTime, ExtraInfo extraInfo, int mask, Object unused) {
      // Bits run in parameter order from 1 to 33554432, 26 in all. For example, mask 16 | 2048 =
      // 2064 takes content and sortOrder from the source and keeps every other argument as passed.
      // The final Object parameter is never read.
      if ((mask & 1) != 0) {
         showReadStatus = source.isShowReadStatus();
      }

      if ((mask & 2) != 0) {
         readStatus = source.getReadStatus();
      }

      if ((mask & 4) != 0) {
         sessionId = source.getSessionId();
      }

      if ((mask & 8) != 0) {
         name = source.getName();
      }

      if ((mask & 16) != 0) {
         content = source.getContent();
      }

      if ((mask & 32) != 0) {
         avatar = source.getAvatar();
      }

      if ((mask & 64) != 0) {
         // Unlike the default-arguments constructor, this method does honour bit 64 for
         // sessionUnreadViewState.
         sessionUnreadViewState = source.getSessionUnreadViewState();
      }

      if ((mask & 128) != 0) {
         isSupportMute = source.isSupportMute();
      }

      if ((mask & 256) != 0) {
         isMute = source.isMute();
      }

      if ((mask & 512) != 0) {
         isCheckEmoji = source.isCheckEmoji();
      }

      if ((mask & 1024) != 0) {
         priority = source.getPriority();
      }

      if ((mask & 2048) != 0) {
         sortOrder = source.getSortOrder();
      }

      if ((mask & 4096) != 0) {
         conversationUpdatedAt = source.getConversationUpdatedAt();
      }

      if ((mask & 8192) != 0) {
         isActive = source.isActive();
      }

      if ((mask & 16384) != 0) {
         category = source.getCategory();
      }

      if ((mask & 32768) != 0) {
         onlineStatus = source.getOnlineStatus();
      }

      if ((mask & 65536) != 0) {
         // bulletinBoardId and hideTimeStamp are read straight from the source's fields. Every
         // other value goes through a getter.
         bulletinBoardId = source.bulletinBoardId;
      }

      if ((mask & 131072) != 0) {
         hideTimeStamp = source.hideTimeStamp;
      }

      if ((mask & 262144) != 0) {
         readText = source.getReadText();
      }

      if ((mask & 524288) != 0) {
         draftContent = source.getDraftContent();
      }

      if ((mask & 1048576) != 0) {
         systemContentOfLastMsg = source.getSystemContentOfLastMsg();
      }

      if ((mask & 2097152) != 0) {
         leftViewVO = source.getLeftViewVO();
      }

      if ((mask & 4194304) != 0) {
         middleViewVO = source.getMiddleViewVO();
      }

      if ((mask & 8388608) != 0) {
         rightViewVO = source.getRightViewVO();
      }

      if ((mask & 16777216) != 0) {
         sessionUpdateTime = source.getSessionUpdateTime();
      }

      if ((mask & 33554432) != 0) {
         // The source's getter returns null, so this bit always yields a null extraInfo.
         extraInfo = source.getExtraInfo();
      }

      // The merged values are passed to copyWith on the source, which builds a new instance. The
      // source itself is never modified.
      return source.copyWith(showReadStatus, readStatus, sessionId, name, content, avatar, sessionUnreadViewState, isSupportMute, isMute, isCheckEmoji, priority, sortOrder, conversationUpdatedAt, isActive, category, onlineStatus, bulletinBoardId, hideTimeStamp, readText, draftContent, systemContentOfLastMsg, leftViewVO, middleViewVO, rightViewVO, sessionUpdateTime, extraInfo);
   }

   public final BulletinBoardSubscriberSessionVO copyWith(boolean showReadStatus, BaseConversationItem.ConversationType2 readStatus, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, int priority, long sortOrder, long conversationUpdatedAt, boolean isActive, Integer category, ActivityStatusTextWithType onlineStatus, String bulletinBoardId, boolean hideTimeStamp, CharSequence readText, String draftContent, SystemContent systemContentOfLastMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, String sessionUpdateTime, ExtraInfo extraInfo) {
      // The same four non-null checks as the constructor run again here, so a null in any of them
      // fails before construction begins.
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(bulletinBoardId, "bulletinBoardId");
      return new BulletinBoardSubscriberSessionVO(showReadStatus, readStatus, sessionId, name, content, avatar, sessionUnreadViewState, isSupportMute, isMute, isCheckEmoji, priority, sortOrder, conversationUpdatedAt, isActive, category, onlineStatus, bulletinBoardId, hideTimeStamp, readText, draftContent, systemContentOfLastMsg, leftViewVO, middleViewVO, rightViewVO, sessionUpdateTime, extraInfo);
   }

   @Override
   public boolean equals(Object other) {
      // The comparison short-circuits on the first mismatch and checks fields in constructor
      // order. An instance of any other class, or null, is rejected by the instanceof test.
      if (this == other) {
         return true;
      } else if (!(other instanceof BulletinBoardSubscriberSessionVO)) {
         return false;
      } else {
         BulletinBoardSubscriberSessionVO that = (BulletinBoardSubscriberSessionVO)other;
         if (this.isShowReadStatus() != that.isShowReadStatus()) {
            return false;
         } else if (this.getReadStatus() != that.getReadStatus()) {
            return false;
         } else if (!Intrinsics.areEqual(this.getSessionId(), that.getSessionId())) {
            // areEqual treats two nulls as equal and otherwise calls equals, so nullable fields
            // compare without throwing.
            return false;
         } else if (!Intrinsics.areEqual(this.getName(), that.getName())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getContent(), that.getContent())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getAvatar(), that.getAvatar())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getSessionUnreadViewState(), that.getSessionUnreadViewState())) {
            return false;
         } else if (this.isSupportMute() != that.isSupportMute()) {
            return false;
         } else if (this.isMute() != that.isMute()) {
            return false;
         } else if (this.isCheckEmoji() != that.isCheckEmoji()) {
            return false;
         } else if (this.getPriority() != that.getPriority()) {
            return false;
         } else if (this.getSortOrder() != that.getSortOrder()) {
            return false;
         } else if (this.getConversationUpdatedAt() != that.getConversationUpdatedAt()) {
            return false;
         } else if (this.isActive() != that.isActive()) {
            return false;
         } else if (!Intrinsics.areEqual(this.getCategory(), that.getCategory())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getOnlineStatus(), that.getOnlineStatus())) {
            return false;
         } else if (!Intrinsics.areEqual(this.bulletinBoardId, that.bulletinBoardId)) {
            // bulletinBoardId and hideTimeStamp are compared through their fields directly.
            return false;
         } else if (this.hideTimeStamp != that.hideTimeStamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.getReadText(), that.getReadText())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getDraftContent(), that.getDraftContent())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getSystemContentOfLastMsg(), that.getSystemContentOfLastMsg())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getLeftViewVO(), that.getLeftViewVO())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getMiddleViewVO(), that.getMiddleViewVO())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getRightViewVO(), that.getRightViewVO())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getSessionUpdateTime(), that.getSessionUpdateTime())) {
            return false;
         } else {
            // Both getters return null, so the final check compares null with null and evaluates
            // to true. Every instance that passes the earlier checks is equal.
            this.getExtraInfo();
            that.getExtraInfo();
            if (!Intrinsics.areEqual((Object) null, null)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public ExtraInfo getExtraInfo() {
      return null;
   }

   @Override
   public int hashCode() {
      // Uses the usual multiply-by-31 accumulation in the same field order as equals. Booleans add
      // 1 or 0, and null references add 0.
      int result = this.isShowReadStatus() ? 1 : 0;
      result = result * 31 + (this.getReadStatus() == null ? 0 : this.getReadStatus().hashCode());
      // sessionId, name, content and bulletinBoardId are hashed without a null guard, which relies
      // on the constructor's non-null checks.
      result = result * 31 + this.getSessionId().hashCode();
      result = result * 31 + this.getName().hashCode();
      result = result * 31 + this.getContent().hashCode();
      result = result * 31 + (this.getAvatar() == null ? 0 : this.getAvatar().hashCode());
      result = result * 31 + (this.getSessionUnreadViewState() == null ? 0 : this.getSessionUnreadViewState().hashCode());
      result = result * 31 + (this.isSupportMute() ? 1 : 0);
      result = result * 31 + (this.isMute() ? 1 : 0);
      result = result * 31 + (this.isCheckEmoji() ? 1 : 0);
      // priority and the two long values are converted through CompatHelper helpers instead of
      // being added as they are.
      result = result * 31 + CompatHelper.identityInt(this.getPriority());
      result = result * 31 + CompatHelper.longToHash(this.getSortOrder());
      result = result * 31 + CompatHelper.longToHash(this.getConversationUpdatedAt());
      result = result * 31 + (this.isActive() ? 1 : 0);
      result = result * 31 + (this.getCategory() == null ? 0 : this.getCategory().hashCode());
      result = result * 31 + (this.getOnlineStatus() == null ? 0 : this.getOnlineStatus().hashCode());
      result = result * 31 + this.bulletinBoardId.hashCode();
      result = result * 31 + (this.hideTimeStamp ? 1 : 0);
      result = result * 31 + (this.getReadText() == null ? 0 : this.getReadText().hashCode());
      result = result * 31 + (this.getDraftContent() == null ? 0 : this.getDraftContent().hashCode());
      result = result * 31 + (this.getSystemContentOfLastMsg() == null ? 0 : this.getSystemContentOfLastMsg().hashCode());
      result = result * 31 + (this.getLeftViewVO() == null ? 0 : this.getLeftViewVO().hashCode());
      result = result * 31 + (this.getMiddleViewVO() == null ? 0 : this.getMiddleViewVO().hashCode());
      result = result * 31 + (this.getRightViewVO() == null ? 0 : this.getRightViewVO().hashCode());
      result = result * 31 + (this.getSessionUpdateTime() == null ? 0 : this.getSessionUpdateTime().hashCode());
      // This last multiply leaves room for the extra-info slot, which adds 0 because getExtraInfo
      // returns null. The value therefore stays consistent with equals, which also treats that
      // slot as always equal.
      result *= 31;
      // The extra info is always null and contributes 0.
      this.getExtraInfo();
      return result + 0;
   }

   @Override
   public String toString() {
      // Values are read into locals first and concatenated in one expression. String.valueOf turns
      // a null reference into the text null rather than throwing.
      boolean showReadStatus = this.isShowReadStatus();
      String readStatus = String.valueOf(this.getReadStatus());
      String sessionId = this.getSessionId();
      String name = this.getName();
      String content = String.valueOf(this.getContent());
      String avatar = String.valueOf(this.getAvatar());
      String sessionUnreadViewState = String.valueOf(this.getSessionUnreadViewState());
      boolean supportMute = this.isSupportMute();
      boolean mute = this.isMute();
      boolean checkEmoji = this.isCheckEmoji();
      int priority = this.getPriority();
      long sortOrder = this.getSortOrder();
      long conversationUpdatedAt = this.getConversationUpdatedAt();
      boolean active = this.isActive();
      String category = String.valueOf(this.getCategory());
      String onlineStatus = String.valueOf(this.getOnlineStatus());
      // bulletinBoardId is read from the field, because no accessor for it is used anywhere in
      // this class.
      String bulletinBoardId = this.bulletinBoardId;
      boolean hideTimeStamp = this.hideTimeStamp;
      String readText = String.valueOf(this.getReadText());
      String draftContent = this.getDraftContent();
      String systemContentOfLastMsg = String.valueOf(this.getSystemContentOfLastMsg());
      String leftViewVO = String.valueOf(this.getLeftViewVO());
      String middleViewVO = String.valueOf(this.getMiddleViewVO());
      String rightViewVO = String.valueOf(this.getRightViewVO());
      // sessionUpdateTime and draftContent are concatenated directly, so null shows as null here
      // too.
      String sessionUpdateTime = this.getSessionUpdateTime();
      this.getExtraInfo();
      // Booleans are printed under their isX names, and the last entry is labelled
      // quavoRiaEntryConf and always prints null.
      return "BulletinBoardSubscriberSessionVO(showReadStatus=" + showReadStatus + ", readStatus=" + readStatus + ", sessionId=" + sessionId + ", name=" + name + ", content=" + content + ", avatar=" + avatar + ", sessionUnreadViewState=" + sessionUnreadViewState + ", isSupportMute=" + supportMute + ", isMute=" + mute + ", isCheckEmoji=" + checkEmoji + ", priority=" + priority + ", sortOrder=" + sortOrder + ", conversationUpdatedAt=" + conversationUpdatedAt + ", isActive=" + active + ", category=" + category + ", onlineStatus=" + onlineStatus + ", bulletinBoardId=" + bulletinBoardId + ", hideTimeStamp=" + hideTimeStamp + ", readText=" + readText + ", draftContent=" + draftContent + ", systemContentOfLastMsg=" + systemContentOfLastMsg + ", leftViewVO=" + leftViewVO + ", middleViewVO=" + middleViewVO + ", rightViewVO=" + rightViewVO + ", sessionUpdateTime=" + sessionUpdateTime + ", quavoRiaEntryConf=" + null + ")";
   }
}
