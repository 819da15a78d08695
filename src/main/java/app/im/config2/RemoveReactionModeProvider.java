/*
 * Serves as the initializer for RemoveReactionGuidance's mode Lazy, returning the
 * im_remove_reaction_guidance integer from AbTestManager with a default of 0; the Lazy keeps this
 * first result for later reads.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemoveReactionModeProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final RemoveReactionModeProvider instance = new RemoveReactionModeProvider();

    @Override public final Integer invoke() {
        return AbTestManager.getInstance().getInt(true, "im_remove_reaction_guidance", 31744, 0);
    }

    RemoveReactionModeProvider() {
        super(0);
    }
}
