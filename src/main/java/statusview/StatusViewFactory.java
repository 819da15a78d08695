package statusview;

import com.bytedance.snail.R;
import com.bytedance.tux.status.TuxStatusView;

import im.util.AppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Status-view configs the pages share. */
public final class StatusViewFactory {
    private StatusViewFactory() {
    }

    /** The load-failed status: a title, a hint to check the connection and a retry button that runs retry. */
    public static <S extends TuxStatusView.Spec<S>> S build(S config, Function0<Unit> retry) {
        return config.setTitle(AppContextHolder.getString(R.string.status_load_failed_title))
                .setMessage(AppContextHolder.getString(R.string.status_load_failed_message))
                .setButton(button -> {
                    button.setText(R.string.status_retry);
                    button.setOnClickListener(v -> retry.invoke());
                    return Unit.INSTANCE;
                });
    }
}
