/*
 * Factory for the websocket-reconnect list. invoke returns a new empty ThreadSafeList, which the
 * executor's Lazy builds on first use and keeps.
 */
package app.action;

import com.ss.android.vesdk.ThreadSafeList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WsReconnectActions extends Lambda<ThreadSafeList<Action>> implements Function0<ThreadSafeList<Action>> {
    public static final WsReconnectActions INSTANCE = new WsReconnectActions();

    @Override
    public final ThreadSafeList<Action> invoke() {
        return new ThreadSafeList<>();
    }

    WsReconnectActions() {
        super(0);
    }
}
