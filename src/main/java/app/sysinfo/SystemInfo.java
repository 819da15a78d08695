/*
 * Collects the kernel version, OS release, device model and display build string once, then caches
 * them in a static array for all later calls.
 */
package app.sysinfo;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

public class SystemInfo {

	private static String[] systemInfo;

	public static String[] getSystemInfo() {
		if (systemInfo == null) {
			// Each slot starts as the literal text "null" and keeps it if its value cannot be
			// obtained.
			String[] info = {
				"null",
				"null",
				"null",
				"null",
			};
			FileReader fr = null;
			BufferedReader br = null;
			try {
				fr = new FileReader("/proc/version");
				br = new BufferedReader(fr, 8192);
				String[] arr = br.readLine().split("\\s+");
				// Takes the third whitespace-separated token of the first line, e.g. "Linux
				// version X.Y ..." gives "X.Y". Any failure, such as a short line, leaves slot 0
				// as "null".
				info[0] = arr[2];//Kernel
			} catch (Throwable t) {
				//silent
			} finally {
				try {
					if (br != null) {
						try {
							br.close();
						} catch (Throwable t2) {
							t2.printStackTrace();
						}
					}
				} finally {
					if (fr != null) {
						try {
							fr.close();
						} catch (Throwable t3) {
							t3.printStackTrace();
						}
					}
				}
			}
			info[1] = android.os.Build.VERSION.RELEASE;
			info[2] = android.os.Build.MODEL;
			info[3] = android.os.Build.DISPLAY;
			systemInfo = info;
		}
		return systemInfo;
	}

}
