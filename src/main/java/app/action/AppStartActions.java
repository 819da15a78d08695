/*
 * Factory for the app-start list. Each invoke builds a new empty ThreadSafeList, and the
 * executor's Lazy keeps the first one it gets.
 */
package app.action;

import com.ss.android.vesdk.ThreadSafeList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppStartActions extends Lambda<ThreadSafeList<Action>> implements Function0<ThreadSafeList<Action>> {
    public static final AppStartActions INSTANCE = new AppStartActions();

    @Override
    public final ThreadSafeList<Action> invoke() {
        return new ThreadSafeList<>();
    }

    AppStartActions() {
        super(0);
    }
}
