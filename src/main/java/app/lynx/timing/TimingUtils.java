/*
 * Reads timestamps from timing maps, treating a null map or an absent key as 0, and turns start
 * and end pairs into differences divided by 1000 or into negative codes.
 */
package app.lynx.timing;

import java.util.Map;

/**
 * 时间计算工具类
 */
public class TimingUtils {

    /**
     * 获取时间戳，若不存在返回0
     */
    public static long getTimestamp(Map<String, Long> map, String key) {
        if (map == null) {
            return 0;
        }
        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            return 0;
        }
    }

    /**
     * 计算时间差，结果为差值除以 1000
     * 时间缺失或顺序异常时返回负数错误码
     */
    public static double durationSeconds(long start, long end) {
        // Zero means missing, so the error codes are checked before subtracting: start 5000 with
        // end 3000 gives -4, and start 2000 with end 5000 gives 3.0.
        if (start == 0) {
            if (end == 0) {
                return -3; // 缺失开始时间和结束时间
            } else {
                return -1; // 缺失开始时间
            }
        } else {
            if (end == 0) {
                return -2; // 缺失结束时间
            } else if (end < start) {
                return -4; // 结束时间小于开始时间
            }
        }

        return ((double) (end - start)) / 1000;
    }
}
