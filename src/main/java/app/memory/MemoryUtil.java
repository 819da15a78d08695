/*
 * Reports total device memory from an ActivityManager.MemoryInfo through a provider object. The
 * static provider is the API 16 implementation, which returns the totalMem field.
 */
package app.memory;

import android.annotation.TargetApi;
import android.app.ActivityManager;

public class MemoryUtil {
    private static MemoryProvider provider = new ApiMemoryProvider();

    public static long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
        return provider.getTotalMemory(memoryInfo);
    }

    @TargetApi(16)
    private static class ApiMemoryProvider extends MemoryProvider {
        @Override
        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            // totalMem only holds a real value after ActivityManager.getMemoryInfo has filled this
            // MemoryInfo.
            return memoryInfo.totalMem;
        }
    }

    private static class MemoryProvider {
        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            // throw null raises a NullPointerException, so only a subclass override can return a
            // value.
            throw null;
        }
    }
}
