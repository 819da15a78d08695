/*
 * Reads the boolean experiment setting named inbox_preview_draft_message_display from the A/B test
 * manager each time it is invoked; it serves as the initializer for a lazy value.
 */
package app.im.config;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DraftPreviewFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DraftPreviewFlag INSTANCE = new DraftPreviewFlag();

    @Override
    public final Boolean invoke() {
        return AbTestManager.getInstance().getBoolean(true, "inbox_preview_draft_message_display", 31744, false);
    }

    DraftPreviewFlag() {
        super(0);
    }
}
