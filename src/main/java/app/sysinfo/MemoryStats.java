/*
 * Static helpers that report device storage and memory figures. The storage results are computed
 * on first call and kept in static fields, so later calls return those first-measured values,
 * including available space. Available memory is asked of the activity manager each time, and
 * total memory is parsed from /proc/meminfo on every call.
 */
package app.sysinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class MemoryStats {

	private static long[] cachedStorage;
	private static long cachedTotalStorage;

	/**
	 * Gets internal storage
	 * [0] Total space
	 * [1] Available space
	 */
	public static long[] getInternalStorage() {
		// Callers all receive the same cached array instance, so writing into it changes what
		// later calls return.
		if (cachedStorage == null) {
			long[] info = new long[2];
			info[0] = getTotalInternalStorage();
			File path = Environment.getDataDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// Available bytes are the block size times the available block count, e.g. 4096 × 1000
			// = 4,096,000.
			info[1] = blockSize * availableBlocks;
			cachedStorage = info;
		}
		return cachedStorage;
	}

	public static long getTotalInternalStorage() {
		// Zero means "not yet computed", so a measured total of zero would be recomputed on every
		// call.
		if (cachedTotalStorage == 0) {
			File path = Environment.getDataDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			cachedTotalStorage = blockSize * totalBlocks;
		}
		return cachedTotalStorage;
	}

	/**
	 * Gets available physical memory in kilobytes
	 */
	public static long getAvailableMemory(Context ctx) {
		ActivityManager am = (ActivityManager) ctx.getSystemService(ctx.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		// Converts bytes to kilobytes by integer division, e.g. 2,097,152 bytes becomes 2048.
		return (mi.availMem / 1024);
	}

	/**
	 * Gets total physical memory
	 */
	public static long getTotalMemory() {
		String str1 = "/proc/meminfo";// 系统内存信息文件
		String str2 = null;
		BufferedReader localBufferedReader = null;

		try {
			FileReader localFileReader = new FileReader(str1);
			localBufferedReader = new BufferedReader(localFileReader, 8);
			str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
		} catch (Exception e) {

			e.printStackTrace();

		} finally {
			if (localBufferedReader != null) {
				try {
					localBufferedReader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// 获得系统总内存，单位是KB
		return Integer.parseInt(str2.substring(str2.indexOf(':') + 1, str2.indexOf('k')).trim());

	}

}
