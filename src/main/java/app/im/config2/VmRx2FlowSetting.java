/*
 * Reports whether tt_im_chatroom_vm_rx2_flow equals expectedFlow, querying AbTestManager with a
 * default of 0 on every call.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class VmRx2FlowSetting {
    public static final VmRx2FlowSetting instance = new VmRx2FlowSetting();

    /**
     * This is the only value that enables the feature; 0 and 2 do not.
     */
    private static final int expectedFlow = 1;

    private final int fetchFlow() {
        return AbTestManager.getInstance().getInt(true, "tt_im_chatroom_vm_rx2_flow", 31744, 0);
    }

    public final boolean isRx2FlowEnabled() {
        return fetchFlow() == expectedFlow;
    }

    private VmRx2FlowSetting() {
    }
}
