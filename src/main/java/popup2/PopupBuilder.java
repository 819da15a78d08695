/*
 * Concrete builder over BasePopupBuilder that also declares the two callback interfaces used by
 * Popup and PopupConfig; its Companion holds nothing.
 */
package popup2;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopupBuilder extends BasePopupBuilder<PopupBuilder> {

    public static final Companion companion = new Companion(null);

    public PopupBuilder(Context context) {
        super(context);
        // Runs after super(context) has already received the context, so a null reaches the base
        // constructor before this check rejects it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ClickCallback {
        void onClick();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
