/*
 * Lazy initializer for DraftBehaviorHolder that returns the tt_im_conversation_draft_behavior
 * integer from AbTestManager as-is. The holder applies the greater-than-zero and equals-two
 * checks.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DraftBehaviorLoader extends Lambda<Integer>
    implements Function0<Integer> {

    public static final DraftBehaviorLoader INSTANCE = new DraftBehaviorLoader();

    DraftBehaviorLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings()
            .getInt(true, "tt_im_conversation_draft_behavior", 31744, 0);
    }
}
