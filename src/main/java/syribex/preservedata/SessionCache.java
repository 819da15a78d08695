/*
 * Keeps one preserve-data manager per session id in a process-wide map. openSession creates and
 * stores a manager, subscribes it to events and returns its data flow. getMessage reads from that
 * session's manager, and closeSession removes the manager and releases it.
 */
package syribex.preservedata;

import com.bytedance.im.core.model.Message2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import cardmodel.MessageUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCache {

	public static final SessionCache INSTANCE = new SessionCache();

	private static final Map<String, SyriBexPreserveDataMgr> sessions = new LinkedHashMap<>();

	private SessionCache() {}

	public final Flow<Map<String, MessageUiModel>> openSession(String sessionUuid,
			Function0<? extends List<? extends Message2>> getCurrentMessageList) {
		Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
		Intrinsics.checkNotNullParameter(getCurrentMessageList, "getCurrentMessageList");
		SyriBexPreserveDataMgr manager = new SyriBexPreserveDataMgr((Function0) getCurrentMessageList, sessionUuid);
		// Opening the same id again replaces the stored manager; only the manager stored at close
		// time is released.
		sessions.put(sessionUuid, manager);
		manager.subscribeRegisterPreserveDataEvent();
		return manager.getPreserveDataFlow();
	}

	public final void closeSession(String sessionUuid) {
		Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
		SyriBexPreserveDataMgr manager = sessions.remove(sessionUuid);
		if (manager != null) {
			manager.release();
		}
	}

	public final MessageUiModel getMessage(String sessionUuid, String msgId) {
		Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
		Intrinsics.checkNotNullParameter(msgId, "msgId");
		SyriBexPreserveDataMgr manager = sessions.get(sessionUuid);
		// Gives null when no session with that id is open.
		return manager != null ? manager.getPreserveData(msgId) : null;
	}
}
