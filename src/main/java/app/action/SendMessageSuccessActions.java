package app.action;

import com.ss.android.vesdk.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the send-success list. It builds one empty container on first access.
 */
final class SendMessageSuccessActions extends Lambda<a_2<FontItemView>> implements Function0<a_2<FontItemView>> {
    public static final SendMessageSuccessActions INSTANCE = new SendMessageSuccessActions();

    @Override
    public final a_2<FontItemView> invoke() {
        return new a_2<>();
    }

    SendMessageSuccessActions() {
        super(0);
    }
}
