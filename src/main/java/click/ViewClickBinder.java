package click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs an action on each click of a view. */
public final class ViewClickBinder {
    private ViewClickBinder() {
    }

    public static void bindClick(View view, Function0<Unit> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
