/*
 * Checks on every call, uncached, whether "enable_im_improved_message_validation_rule" from
 * AbTestManager holds a rule above 0; 0 and negative values leave validation off.
 */
package im.settings;

import app.abtest2.AbTestManager;

/**
 * 消息校验机制优化 ABTest
 *
 */
public final class MessageValidationSettings {

    public static final MessageValidationSettings INSTANCE;

    static {
        INSTANCE = new MessageValidationSettings();
    }

    private MessageValidationSettings() {
    }

    /**
     * 是否开启消息校验
     */
    public final boolean isMessageValidationEnabled() {
        return getValidationRule() > 0;
    }

    /**
     * 获取消息校验规则
     * 0 - 不开启
     */
    private final int getValidationRule() {
        return AbTestManager.getInstance().getInt(true,
                "enable_im_improved_message_validation_rule",
                0x7c00, 0);
    }

}
