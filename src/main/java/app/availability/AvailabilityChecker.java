package app.availability;

import android.content.Context;

/**
 * 可用性检查器
 */
public interface AvailabilityChecker {
    /**
     * 检查是否可用
     * @param context 上下文
     * @return true=可用，false=不可用
     */
    boolean isAvailable(Context context);
}
