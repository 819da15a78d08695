package app.action;

import com.ss.android.vesdk.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the cold-start list. It builds one empty container on first access.
 */
final class ColdStartActions extends Lambda<a_2<Action>> implements Function0<a_2<Action>> {
    public static final ColdStartActions INSTANCE = new ColdStartActions();

    @Override
    public final a_2<Action> invoke() {
        return new a_2<>();
    }

    ColdStartActions() {
        super(0);
    }
}
