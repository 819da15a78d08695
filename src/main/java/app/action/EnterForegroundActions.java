/*
 * Factory for the enter-foreground list. invoke returns a new empty ThreadSafeList, which the
 * executor's Lazy builds once and keeps from then on.
 */
package app.action;

import com.ss.android.vesdk.ThreadSafeList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnterForegroundActions extends Lambda<ThreadSafeList<Action>> implements Function0<ThreadSafeList<Action>> {
    public static final EnterForegroundActions INSTANCE = new EnterForegroundActions();

    @Override
    public final ThreadSafeList<Action> invoke() {
        return new ThreadSafeList<>();
    }

    EnterForegroundActions() {
        super(0);
    }
}
