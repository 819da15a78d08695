/*
 * Maps a MessageRequestSession into a MessageRequestCellVO with a fixed icon id, using the
 * session's own extra info as the badge rather than SessionVoMapper.Converter. The shared mapper
 * is created lazily by StrangerMapperFactory on the first Companion.getInstance call. Its
 * MessageRequestViewData is built on the first getViewData call via StrangerViewDataFactory.
 */
package app.im.session3;

import im.chatlist.sessionusers.SessionMapperHub;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import session.MessageRequestSession;

import res.ImIds;

import app.im.session2.ConversationExtra;

import viewdata.MessageRequestViewData;

import app.bulletin.MessageRequestCellVO;

public final class StrangerSessionMapper implements SessionVoMapper<MessageRequestSession, MessageRequestCellVO> {

    public static final Companion companion = new Companion(null);

    private static final Lazy<StrangerSessionMapper> mapperLazy = LazyKt.lazy(StrangerMapperFactory.INSTANCE);

    private final Lazy viewDataLazy = LazyKt.lazy(StrangerViewDataFactory.INSTANCE);

    private StrangerSessionMapper() {
    }

    public static final Lazy getMapperLazy() {
        return mapperLazy;
    }

    public MessageRequestViewData getViewData() {
        return (MessageRequestViewData) viewDataLazy.getValue();
    }

    public MessageRequestCellVO mapToVo(MessageRequestSession session, boolean enabled) {
        // Read first because it serves both as the badge and as the source of the unread count
        // that decides the arrow.
        ConversationExtra conversationExtra = session.getExtraInfo();
        String sessionKey = session.getSessionKey();
        int i = session.getSortOrder();
        String title = session.getTitle();
        CharSequence content = session.getDisplayContent();
        // The arrow shows when there is no extra info or nothing unread: an unread count of 0
        // gives true, 3 gives false.
        boolean rightArrow = conversationExtra == null || conversationExtra.getUnreadCount() <= 0;
        int icon = ImIds.messageRequestIcon;
        long updateTime = session.getUpdateTime();
        long refreshSessionTime = session.getSeqId();
        // Effective time is passed as text through String.valueOf, while the display content is
        // passed as is, even when null.
        String effectiveTime = String.valueOf(session.getEffectiveTime());
        return new MessageRequestCellVO(rightArrow, sessionKey, title, content, Integer.valueOf(icon), false, false, false,
                effectiveTime, i, refreshSessionTime, updateTime, conversationExtra, false, null, null, null, 123104, null);
    }

    public StrangerSessionMapper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public final StrangerSessionMapper getInstance() {
            return (StrangerSessionMapper) StrangerSessionMapper.getMapperLazy().getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
