package app.services2;

import conversation.dao.AttachmentTable;
import conversation.dao.ConversationCoreTable;
import conversation.dao.ConversationDao2;
import conversation.dao.ConversationDaoApi;
import conversation.dao.ConversationLinkTable;
import conversation.dao.ConversationMetaTable;
import conversation.dao.ConversationSettingTable;
import conversation.dao.MsgPropertyTable;
import conversation.dao.ParticipantDao;
import conversation.dao.ReadIndexTable;
import conversation.dao.SilentTable;

import im.stats.StatsService;

/**
 * Exposes eleven conversation data objects and a stats service. Each getter is tied to the type it
 * returns, so callers pick a getter by type; getCacheService, for example, returns a
 * ParticipantDao and getStickerService a ReadIndexTable.
 */
public interface ServiceContainer {
	AttachmentTable getSessionService();
	ConversationDaoApi getPreferenceService();
	ConversationCoreTable getGroupService();
	ReadIndexTable getStickerService();
	ParticipantDao getCacheService();
	ConversationSettingTable getSearchService();
	ConversationLinkTable getNotificationService();
	SilentTable getReportService();
	ConversationDao2 getDraftService();
	ConversationMetaTable getTypingService();
	MsgPropertyTable getSyncService();
	StatsService getStatsService();
}
