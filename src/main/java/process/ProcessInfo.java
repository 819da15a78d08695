/*
 * Reads facts about a process from the Linux /proc filesystem. getCpuTime sums the CPU time of the
 * calling process from its stat file. getCmdline reads a process's command line and caches it in
 * the static processName, which is used for every later call.
 */
package process;

import android.text.TextUtils;

import com.google.common.io.Closeables;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ProcessInfo {

    public static String processName;

    public static long getCpuTime() {
        int pid = android.os.Process.myPid();
        BufferedReader cpuInfoReader = null;
        try {
            cpuInfoReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + pid + "/stat")), 1000);
            String line = cpuInfoReader.readLine();
            cpuInfoReader.close();
            // In /proc/<pid>/stat, zero-based fields 13 and 14 are utime and stime in clock ticks,
            // so the sum is user plus system CPU time. Splitting on single spaces keeps these
            // indexes right only while the process name field contains no spaces.
            String[] cpuInfos = line.split(" ");
            return Long.parseLong(cpuInfos[13]) + Long.parseLong(cpuInfos[14]);
        } catch (Throwable e) {
            // unreadable stat file: report -1
        } finally {
            Closeables.closeQuietly(cpuInfoReader);
        }
        return -1L;
    }

    public static String getCmdline(int pid) {
        // Once processName is non-empty it is returned for any pid without reading the file.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        BufferedReader reader = null;
        String cmdLine = null;

        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline separates arguments with NUL bytes, so readLine returns them as a single
            // line. trim strips leading and trailing characters at or below a space, which
            // includes the trailing NUL.
            cmdLine = reader.readLine();
            if (!TextUtils.isEmpty(cmdLine)) {
                cmdLine = cmdLine.trim();
            }
            // Stored even when null or empty; since the check above treats both as unset, the next
            // call reads the file again.
            processName = cmdLine;
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cmdLine;
    }

}
