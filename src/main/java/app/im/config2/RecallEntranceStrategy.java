/*
 * Checks on every call whether tt_im_recall_message_entrance_strategy equals 1, asking
 * AbTestManager with a default of 0.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class RecallEntranceStrategy {
    public static final RecallEntranceStrategy instance = new RecallEntranceStrategy();

    public final boolean isStrategyOne() {
        return AbTestManager.getInstance().getInt(true, "tt_im_recall_message_entrance_strategy", 31744, 0) == 1;
    }

    private RecallEntranceStrategy() {
    }
}
