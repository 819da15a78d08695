/*
 * Reads "tt_im_delay_resend_msg_on_startup" from AbTestManager on each call, uncached. Only the
 * exact value 1 turns delayed resend on, so 0, 2 or negative values all mean no delay.
 */
package im.settings;

import app.abtest2.AbTestManager;

/**
 * 应用启动时延迟重发消息 ABTest 配置
 */
public final class DelayResendSettings {

    public static final DelayResendSettings INSTANCE;

    static {
        INSTANCE = new DelayResendSettings();
    }

    private DelayResendSettings() {
    }


    /**
     * 应用启动时是否延迟重发消息？
     */
    public final boolean isDelayResendOnStartup() {
        final int value = AbTestManager.getInstance()
                .getInt(true, "tt_im_delay_resend_msg_on_startup", 31744, 0);
        return value == 1;
    }
}
