package app.action;

import com.ss.android.vesdk.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the app-start list. It builds one empty container on first access.
 */
final class AppStartActions extends Lambda<a_2<Action>> implements Function0<a_2<Action>> {
    public static final AppStartActions INSTANCE = new AppStartActions();

    @Override
    public final a_2<Action> invoke() {
        return new a_2<>();
    }

    AppStartActions() {
        super(0);
    }
}
