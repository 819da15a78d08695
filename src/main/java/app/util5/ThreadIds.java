/*
 * Lists the thread ids of the current process from the numeric entry names under /proc/self/task,
 * and keeps the process id in a static field after its first lookup.
 */
package app.util5;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

public class ThreadIds {

    public static int pid = -1;

    private static ArrayList<Long> listTaskIds(String filePath) {
        ArrayList<Long> taskIds = new ArrayList<>();

        File threadFolder = new File(filePath);


        // Keeps only entries whose names parse as a long, so the Long.parseLong call on each kept
        // name below cannot throw.
        FilenameFilter filenameFilter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                try {
                    // 判断是数字
                    Long.parseLong(name);
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        };

        File[] arrayOfFiles = threadFolder.listFiles(filenameFilter);
        for (File file : arrayOfFiles) {
            taskIds.add(Long.parseLong(file.getName()));
        }

        return taskIds;
    }

    public static ArrayList<Long> getTaskIds() {
        return listTaskIds("/proc/self/task/");
    }

    public static int getPid() {
        // -1 means the pid has not been fetched yet; after the first call the stored value is
        // returned.
        if (pid == -1) {
            pid = android.os.Process.myPid();
        }

        return pid;
    }
}
