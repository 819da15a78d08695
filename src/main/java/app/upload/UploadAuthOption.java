/*
 * Exposes an upload authorization AB value and a flag that is true when it equals 1.
 */
package app.upload;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 上传鉴权策略的 AB 开关。
 */
public final class UploadAuthOption {

    public static final UploadAuthOption INSTANCE = new UploadAuthOption();

    private static final Lazy<Integer> valueLazy = LazyKt.lazy(UploadAuthOptionLoader.INSTANCE);
    /**
     * Declared after INSTANCE and valueLazy so both are set when this runs. Evaluating it forces
     * the AB read during class initialization.
     */
    private static final boolean enabled = INSTANCE.getOption() == 1;

    private UploadAuthOption() {}

    /**
     * 上传鉴权策略 AB 值，首次调用时从 AB 平台同步读取。
     */
    public final int getOption() {
        return ((Number) valueLazy.getValue()).intValue();
    }

    /** 取值为 1 时开启；类加载时计算一次。 */
    public final boolean isEnabled() {
        return enabled;
    }
}
