/*
 * Turns an ImSessionSummary into a TiktokMessageCellVO cell, copying its conversation id, title,
 * preview text, sort keys and timestamps and tagging the cell with the summary_id resource id. A
 * cell counts as still initialising while the summary has no extra info. One converter is created
 * lazily through SimpleSessionConverterFactory and shared through Companion.getInstance(); its
 * SessionTipRepo is built only on the first getProvider() call.
 */
package app.im.session3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.im.session2.ConversationExtra;

import app.bulletin.TiktokMessageCellVO;

import app.im.summary.ImSessionSummary;

import im.chatlist.sessionusers.SessionMapperHub;

import res.ImIds;

import app.im.repo.SessionTipRepo;

public final class SimpleSessionConverter implements SessionRowMapper<ImSessionSummary, TiktokMessageCellVO> {

    public static final Companion Companion = new Companion(null);
    private static final Lazy<SimpleSessionConverter> instance = LazyKt.lazy(SimpleSessionConverterFactory.instance);

    private final Lazy<SessionTipRepo> provider = LazyKt.lazy(SimpleProviderFactory.instance);

    private SimpleSessionConverter() {
    }

    /**
     * Gives SimpleSessionConverterFactory access to the private constructor; the marker is ignored
     * and passed as null.
     */
    public SimpleSessionConverter(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<SimpleSessionConverter> getInstanceLazy() {
        return instance;
    }

    public SessionTipRepo getProvider() {
        return provider.getValue();
    }

    @Override
    public TiktokMessageCellVO convert(ImSessionSummary session, boolean useLightweight) {
        ConversationExtra extra = session.getExtraInfo();
        String sessionID = session.getConversationId();
        int sortOrder = session.getSortOrder();
        String previewTitle = session.getTitle();
        CharSequence content = session.getDisplayContent();
        // A null display content becomes an empty preview, so the cell never receives null text.
        CharSequence previewContent = content == null ? "" : content;
        // Passed on as its decimal string, while sortOrder stays an int.
        String sortOrderV2 = String.valueOf(session.getSortOrderV2());
        // True exactly when getExtraInfo() returns null; that same null extra is then handed to
        // the cell.
        boolean isInitialing = extra == null;
        int summaryId = ImIds.summary_id;
        long lastUpdatedAt = session.getUpdateTime();
        long singleUserOndueDate = session.getSingleUserOndueDate();

        // The trailing mask selects which constructor arguments fall back to their defaults
        return new TiktokMessageCellVO(isInitialing, sessionID, previewTitle, previewContent,
                Integer.valueOf(summaryId), false, false, false, sortOrderV2, sortOrder, singleUserOndueDate,
                lastUpdatedAt, extra, false, null, null, null, 123104, null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SimpleSessionConverter getInstance() {
            return SimpleSessionConverter.getInstanceLazy().getValue();
        }
    }
}
