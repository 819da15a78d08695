/*
 * Factory for the cold-start list. invoke returns a new empty ThreadSafeList, which the executor's
 * Lazy creates once on first use and then reuses.
 */
package app.action;

import com.ss.android.vesdk.ThreadSafeList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ColdStartActions extends Lambda<ThreadSafeList<Action>> implements Function0<ThreadSafeList<Action>> {
    public static final ColdStartActions INSTANCE = new ColdStartActions();

    @Override
    public final ThreadSafeList<Action> invoke() {
        return new ThreadSafeList<>();
    }

    ColdStartActions() {
        super(0);
    }
}
