/*
 * Exposes one shared StringProvider. The private constructor makes instance its only object, and
 * it keeps no state, so every resource id is resolved elsewhere.
 */
package app.streak;

import im.chat.ui.StringProvider;

public final class NudgeStringProvider implements StringProvider {

    public static final NudgeStringProvider instance = new NudgeStringProvider();

    private NudgeStringProvider() {
    }

    /**
     * Every lookup is passed unchanged to NudgeHelper.instance.resolveString.
     */
    @Override
    public String getString(int i) {
        return NudgeHelper.instance.resolveString(i);
    }
}
