/*
 * Holds one client core and twelve lazy factories. Each factory builds its object from that core
 * on the first call to the matching getter, and later calls return the cached instance. The
 * constructor creates nothing, so objects that are never requested are never built. Three getters
 * narrow the interface's return type: getPreferenceService returns ConversationDao,
 * getCacheService returns ParticipantDaoImpl and getDraftService returns ConversationTable. For
 * these overrides to compile, those classes must be subtypes of ConversationDaoApi, ParticipantDao
 * and ConversationDao2.
 */
package app.services2;

import conversation.dao.AttachmentTable;
import conversation.dao.ConversationCoreTable;
import conversation.dao.ConversationDao;
import conversation.dao.ConversationLinkTable;
import conversation.dao.ConversationMetaTable;
import conversation.dao.ConversationSettingTable;
import conversation.dao.ConversationTable;
import conversation.dao.MsgPropertyTable;
import conversation.dao.ParticipantDaoImpl;
import conversation.dao.ReadIndexTable;
import conversation.dao.SilentTable;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.core.client.ImClientCore;

import im.stats.StatsService;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceContainerImpl implements ServiceContainer {
	/**
	 * The single core passed to every factory, so all built objects share it.
	 */
	private final ImClientCore clientContext;
	private final Lazy sessionServiceLazy;
	private final Lazy preferenceServiceLazy;
	private final Lazy groupServiceLazy;
	private final Lazy stickerServiceLazy;
	private final Lazy cacheServiceLazy;
	private final Lazy searchServiceLazy;
	private final Lazy notificationServiceLazy;
	private final Lazy reportServiceLazy;
	private final Lazy draftServiceLazy;
	private final Lazy typingServiceLazy;
	private final Lazy syncServiceLazy;
	private final Lazy statsServiceLazy;

	public ServiceContainerImpl(ImClientCore clientContext) {
		// The null check runs before the factories are set up, so no lambda can later read a null
		// core.
		Intrinsics.checkNotNullParameter(clientContext, "clientContext");
		this.clientContext = clientContext;
		// Each lambda reads the core through the static accessor when it runs, not when it is
		// created. In the default lazy mode the first call is locked, so concurrent first calls
		// still build one instance.
		this.sessionServiceLazy = LazyKt.lazy(() -> new AttachmentTable(getClientContext(this)));
		this.preferenceServiceLazy = LazyKt.lazy(() -> new ConversationDao(getClientContext(this)));
		this.groupServiceLazy = LazyKt.lazy(() -> new ConversationCoreTable(getClientContext(this)));
		this.stickerServiceLazy = LazyKt.lazy(() -> new ReadIndexTable(getClientContext(this)));
		this.cacheServiceLazy = LazyKt.lazy(() -> new ParticipantDaoImpl(getClientContext(this)));
		this.searchServiceLazy = LazyKt.lazy(() -> new ConversationSettingTable(getClientContext(this)));
		this.notificationServiceLazy = LazyKt.lazy(() -> new ConversationLinkTable(getClientContext(this)));
		this.reportServiceLazy = LazyKt.lazy(() -> new SilentTable(getClientContext(this)));
		this.draftServiceLazy = LazyKt.lazy(() -> new ConversationTable(getClientContext(this)));
		this.typingServiceLazy = LazyKt.lazy(() -> new ConversationMetaTable(getClientContext(this)));
		this.syncServiceLazy = LazyKt.lazy(() -> new MsgPropertyTable(getClientContext(this)));
		this.statsServiceLazy = LazyKt.lazy(() -> new StatsService(getClientContext(this)));
	}

	@Override
	public AttachmentTable getSessionService() {
		// The Lazy field is raw, so this cast is checked only at runtime. A factory that built
		// another type would fail here with ClassCastException.
		return (AttachmentTable) this.sessionServiceLazy.getValue();
	}

	@Override
	public ConversationDao getPreferenceService() {
		// Covariant override: callers of the interface see ConversationDaoApi, while callers
		// holding this class get ConversationDao.
		return (ConversationDao) this.preferenceServiceLazy.getValue();
	}

	@Override
	public ConversationCoreTable getGroupService() {
		return (ConversationCoreTable) this.groupServiceLazy.getValue();
	}

	@Override
	public ReadIndexTable getStickerService() {
		return (ReadIndexTable) this.stickerServiceLazy.getValue();
	}

	@Override
	public ParticipantDaoImpl getCacheService() {
		// Returns the implementation class, while callers of the interface see only
		// ParticipantDao.
		return (ParticipantDaoImpl) this.cacheServiceLazy.getValue();
	}

	@Override
	public ConversationSettingTable getSearchService() {
		return (ConversationSettingTable) this.searchServiceLazy.getValue();
	}

	@Override
	public ConversationLinkTable getNotificationService() {
		return (ConversationLinkTable) this.notificationServiceLazy.getValue();
	}

	@Override
	public SilentTable getReportService() {
		return (SilentTable) this.reportServiceLazy.getValue();
	}

	@Override
	public ConversationTable getDraftService() {
		// Callers of the interface see this object as ConversationDao2.
		return (ConversationTable) this.draftServiceLazy.getValue();
	}

	@Override
	public ConversationMetaTable getTypingService() {
		return (ConversationMetaTable) this.typingServiceLazy.getValue();
	}

	@Override
	public MsgPropertyTable getSyncService() {
		return (MsgPropertyTable) this.syncServiceLazy.getValue();
	}

	@Override
	public StatsService getStatsService() {
		// The stats service is built from the same core as the table objects.
		return (StatsService) this.statsServiceLazy.getValue();
	}

    /**
     * Static accessor that the factory lambdas call to read the stored core.
     */
    public static final ImClientCore getClientContext(ServiceContainerImpl serviceContainerImpl) {
        return serviceContainerImpl.clientContext;
    }
}
