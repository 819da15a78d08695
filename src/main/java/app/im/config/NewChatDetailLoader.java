/*
 * Lazy initializer for NewChatDetailHolder that fetches the tt_im_enable_new_chat_detail integer
 * from AbTestManager and returns it unchanged. The holder performs the comparison against 1.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewChatDetailLoader extends Lambda<Integer>
    implements Function0<Integer> {
    public static final NewChatDetailLoader INSTANCE =
        new NewChatDetailLoader();

    NewChatDetailLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings().getInt(
            true, "tt_im_enable_new_chat_detail", 31744, 0);
    }
}
