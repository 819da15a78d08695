/*
 * Reads a text file line by line through a buffered reader and hands each line to a callback that
 * decides whether reading goes on. openReader checks the file and logs why it cannot be opened,
 * readLines drives the loop and then closes the reader through closeQuietly, and readLinesFromPath
 * just wraps a path string in a File first.
 */
package app.util5;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileLines {

    /**
     * Returns null instead of throwing for a null, missing or unreadable file, or when opening
     * fails, so callers must check the result. The reader uses a 10000-character buffer.
     */
    public static BufferedReader openReader(File file) {

        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            WatsonLog.warn("file:" + file.getName() + " not exist");
            return null;
        }

        if (!file.canRead()) {
            WatsonLog.warn("file:" + file.getName() + " can not read");
            return null;
        }

        BufferedReader result = null;

        try {
            result = new BufferedReader(new FileReader(file), 10000);
        } catch (Exception ex) {
            WatsonLog.error(Log.getStackTraceString(ex));
        }
        return result;
    }

    /**
     * Close errors are logged and swallowed, and a null reader is ignored.
     */
    public static void closeQuietly(BufferedReader br) {
        if (br != null) {
            try {
                br.close();
            } catch (Exception ex) {
                WatsonLog.error(Log.getStackTraceString(ex));
            }
        }
    }

    /**
     * Returns without reading for a null file or callback or a file that cannot be opened.
     * Otherwise it stops at end of file, on the first read error, or as soon as the callback
     * returns false.
     */
    public static void readLines(File file, LineCallback lineCallback) {
        if (file == null || lineCallback == null) {
            return;
        }

        BufferedReader br = openReader(file);
        if (br == null) {
            return;
        }

        boolean next = true;
        while (next) {
            String line = null;
            try {
                line = br.readLine();
                if (line != null) {
                    next = lineCallback.onLine(line);
                } else {
                    break;
                }
            } catch (IOException e) {
                WatsonLog.error(Log.getStackTraceString(e));
                break;
            }
        }
        closeQuietly(br);
    }

    public static void readLinesFromPath(String path, LineCallback lineCallback) {
        if (path == null || lineCallback == null) {
            return;
        }
        File file = new File(path);
        readLines(file, lineCallback);
    }

    public interface LineCallback {
        //return need next line
        boolean onLine(String l);
    }
}
