/*
 * Parses a thread dump file in the Android runtime trace format, trace.txt in a given directory,
 * into per-thread records, then writes CPU, state and stack summaries into JSON objects. The
 * constructor reads the file once through parseTraceFile. That method finds each quoted thread
 * header and hands the reader to ThreadInfo.readStackLines, which consumes the indented lines
 * below it, with TraceLineReader doing the cursor-based token extraction for both. The put*
 * methods and toJsonStacks only read the collected list afterwards. The ignore patterns and the
 * version string are static, shared by all instances, and built lazily on the first
 * isIgnoredThread call from whatever setIgnoreConfig supplied before it.
 */
package anr.monitor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.FileUtils;
import util.JsonHelper;

public class AnrTraceParser {

    /**
     * Reported as max_utm_thread_version; stays empty until isIgnoredThread first runs, then holds
     * either the default marker or element 0 of the ignore config.
     */
    private static String stackVersion = "";
    /**
     * Element 0 is the version string and the remaining elements are regex sources for thread
     * names to skip; it is read only once, when the patterns are first built.
     */
    private static JSONArray ignoreConfig;

    /**
     * Kernel thread id compared against each thread's sysTid, not against the VM tid from the
     * header line.
     */
    private final int targetTid;
    private final File traceFile;
    private final ArrayList<ThreadInfo> threads = new ArrayList<>();
    /**
     * Incremented together with each add to threads, so it always equals threads.size().
     */
    private int threadCount;

    private AnrTraceParser(File traceFile, int targetTid) {
        this.traceFile = traceFile;
        this.targetTid = targetTid;
        parseTraceFile();
    }

    static File traceFileOf(File dir) {
        return new File(dir, "trace.txt");
    }

    static AnrTraceParser create(File dir, int targetTid) {
        return new AnrTraceParser(traceFileOf(dir), targetTid);
    }

    /**
     * Matches on sysTid first; only if no thread has that sysTid does it fall back to the first
     * thread named main, and it returns null when neither exists.
     */
    private ThreadInfo findTargetThread() {
        for (ThreadInfo info : threads) {
            if (info.sysTid == targetTid) {
                return info;
            }
        }
        for (ThreadInfo info : threads) {
            if ("main".equals(info.name)) {
                return info;
            }
        }
        return null;
    }

    boolean hasTargetThread() {
        return findTargetThread() != null;
    }

    boolean hasThreads() {
        return threads.size() > 0;
    }

    String getTargetThreadStack() {
        ThreadInfo info = findTargetThread();
        return info != null ? info.getStackText() : null;
    }

    /**
     * Takes effect only if called before the first isIgnoredThread call, because the compiled
     * patterns are cached after that and never rebuilt.
     */
    public static void setIgnoreConfig(JSONArray config) {
        ignoreConfig = config;
    }

    private static List<Pattern> ignorePatterns;
    private static boolean isIgnoredThread(String name) {
        if (ignorePatterns == null) {
            stackVersion = "npth_inner_default";
            if (ignoreConfig != null) {
                // A non-null config always produces a list here, even if no entry compiles, so the
                // defaults below are then not used and an empty list ignores no name.
                ignorePatterns = new LinkedList<>();
                JSONArray ignoreConfig = AnrTraceParser.ignoreConfig;
                stackVersion = ignoreConfig.optString(0);
                // Starts at 1 because index 0 holds the version string; entries that fail to
                // compile are dropped silently.
                for (int i = 1; i < ignoreConfig.length(); i++) {
                    try {
                        ignorePatterns.add(Pattern.compile(ignoreConfig.optString(i)));
                    } catch (Throwable ignored) {
                    }
                }
            }
            // Reached only when no config was set.
            if (ignorePatterns == null) {
                ignorePatterns = new LinkedList<>();
                ignorePatterns.add(Pattern.compile("^main$"));
                ignorePatterns.add(Pattern.compile("^default_npth_thread$"));
                ignorePatterns.add(Pattern.compile("^RenderThread$"));
                ignorePatterns.add(Pattern.compile("^Jit thread pool worker thread.*$"));
            }
        }
        for (Pattern pattern : ignorePatterns) {
            // matches() requires the whole name to match, so an unanchored pattern still behaves
            // as if anchored.
            if (pattern.matcher(name).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Among non-ignored threads, finds the name with the highest user ticks, system ticks and
     * their sum. Comparisons are strict, so on a tie the earlier thread in file order wins, and a
     * field stays empty if every candidate has zero ticks. E.g. A(utm 5, stm 1) then B(utm 3, stm
     * 4) gives max_utm A, max_stm B and max_utm_stm B, since 7 > 6.
     */
    void putMaxCpuThreads(JSONObject data) {
        // With no threads, the four fields below are still written, with empty names and
        // stackVersion as it was last set.
        if (!hasThreads()) {
            JsonHelper.put(data, "anr_replace_mainstack", "OnlyJavaStack");
        }

        String max_utm_thread = "";
        String max_stm_thread = "";
        String max_utm_stm_thread = "";
        int max_utm = 0;
        int max_stm = 0;
        int max_utm_stm = 0;
        for (ThreadInfo info : threads) {
            if (isIgnoredThread(info.name)) {
                continue; // 跳过被忽略的线程（如主线程）
            }
            int utm = info.utmTicks;
            if (utm > max_utm) {
                max_utm_thread = info.name;
                max_utm = utm;
            }
            int stm = info.stmTicks;
            if (stm > max_stm) {
                max_stm_thread = info.name;
                max_stm = stm;
            }
            if (utm + stm > max_utm_stm) {
                max_utm_stm_thread = info.name;
                max_utm_stm = utm + stm;
            }
        }
        JsonHelper.put(data, "max_utm_thread", max_utm_thread);
        JsonHelper.put(data, "max_stm_thread", max_stm_thread);
        JsonHelper.put(data, "max_utm_stm_thread", max_utm_stm_thread);
        JsonHelper.put(data, "max_utm_thread_version", stackVersion);
    }

    /**
     * Merges into an existing cpu object if data has one. Per-thread entries are keyed by sysTid
     * as a string, so two threads with the same sysTid keep only the later one; main_thread_cpu
     * comes from the last thread named main, or stays 0 if there is none.
     */
    void putCpuInfo(JSONObject data) {
        JSONObject cpu_obj = data.optJSONObject("cpu");
        if (cpu_obj == null) {
            cpu_obj = new JSONObject();
            JsonHelper.put(data, "cpu", cpu_obj);
        }
        JSONObject threadList = new JSONObject();
        int main_cpu = 0;
        for (ThreadInfo info : threads) {
            JSONObject thread = new JSONObject();
            if ("main".equals(info.name)) {
                main_cpu = info.utmTicks + info.stmTicks;
            }
            try {
                thread.put("thread_name", info.name);
                thread.put("cpu", info.utmTicks + info.stmTicks);
                thread.put("nice", info.nice);
                thread.put("runTime", info.runTime);
                thread.put("waitTime", info.waitTime);
                thread.put("switchCount", info.switchCount);
                threadList.put(String.valueOf(info.sysTid), thread);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JsonHelper.put(cpu_obj, "cpu_thread_list", threadList);
        JsonHelper.put(cpu_obj, "main_thread_cpu", main_cpu);
    }

    void putDstateInfo(JSONObject data) {
        int count = 0;
        for (ThreadInfo info : threads) {
            // state is never null here, because only threads whose readStackLines found a state
            // line are kept.
            if (info.state.equals("D")) {
                count += 1;
            }
        }
        JsonHelper.put(data, "dstate_count", count);
        JsonHelper.put(data, "thread_all_count", threadCount);
    }

    /**
     * A missing file or a directory leaves threads empty. Any exception, such as a non-numeric
     * tid, ends parsing at that point but keeps the threads already added.
     */
    private void parseTraceFile() {
        if (!traceFile.exists() || traceFile.isDirectory()) {
            return;
        }
        BufferedReader reader = null;
        try {
            TraceLineReader lineReader = new TraceLineReader();
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(traceFile)));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Only lines starting with a double quote are thread headers; every other line
                // between thread blocks is skipped.
                if (line.length() <= 0 ||
                        line.charAt(0) != '"') {
                    continue;
                }
                lineReader.setLine(line);
                // Header example: "main" prio=5 tid=1 Native gives name main, tid token 1 and
                // groupInfo Native. The three reads must run in this order because each one starts
                // at the cursor the previous one left.
                String name = lineReader.readBetween("\"", "\" prio=");
                if (name == null) {
                    continue;
                }
                String token = lineReader.readToken("tid=");
                if (token == null) {
                    continue;
                }
                int threadId = Integer.parseInt(token);
                String groupInfo = lineReader.readBetween(null, null);

                ThreadInfo info = new ThreadInfo(name, threadId, groupInfo, line);
                // readStackLines also consumes the first non-indented line that ends the block;
                // threads lacking a sysTid or state line are dropped here.
                if (info.readStackLines(reader, lineReader)) {
                    threads.add(info);
                    threadCount++;
                }
            }
        } catch (Throwable ignored) {
        }
        FileUtils.close(reader);
    }

    /**
     * Skips only the thread whose sysTid equals targetTid, not the main-thread fallback that
     * findTargetThread uses; each stack array starts with the header line.
     */
    JSONObject toJsonStacks() {
        JSONObject data = new JSONObject();
        JsonHelper.put(data, "thread_all_count", threadCount);

        JSONArray threadStacks = new JSONArray();
        for (ThreadInfo info : threads) {
            if (info.sysTid == targetTid) {
                continue;
            }

            JSONObject threadStack = new JSONObject();
            JSONArray threadStackLines = new JSONArray();
            for (String line : info.stackLines) {
                threadStackLines.put(line);
            }
            JsonHelper.put(threadStack, "thread_name", info.name);
            JsonHelper.put(threadStack, "thread_stack", threadStackLines);
            threadStacks.put(threadStack);
        }
        JsonHelper.put(data, "thread_stacks", threadStacks);
        return data;
    }

    static class ThreadInfo {
        String name;
        String groupInfo;
        int threadId;
        int sysTid;
        int nice;
        String state;

        int utmTicks;
        int stmTicks;

        long runTime;
        long waitTime;
        long switchCount;

        /**
         * The first entry is the header line; later entries are the indented lines kept by
         * readStackLines.
         */
        final ArrayList<String> stackLines = new ArrayList<>();

        ThreadInfo(String name, int threadId, String groupInfo, String line) {
            this.name = name;
            this.threadId = threadId;
            this.groupInfo = groupInfo;
            stackLines.add(line);
        }

        /**
         * Reads the block until a line that does not start with two spaces, and parses only the
         * first sysTid line and the first state line. When a field in those lines is missing,
         * continue leaves that line out of stackLines and the later fields at their defaults.
         * Returns true only if a non-zero sysTid and a state were both found.
         */
        boolean readStackLines(BufferedReader reader, TraceLineReader lineReader) {
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.startsWith("  ")) {
                        break;
                    }
                    if (sysTid == 0 && line.startsWith("  | sysTid=")) {
                        lineReader.setLine(line);
                        // E.g. "  | sysTid=1234 nice=-10 cgrp=default" gives sysTid 1234, then
                        // nice -10 read from the cursor onward.
                        String token = lineReader.readBetween("  | sysTid=", " ");
                        if (token == null) {
                            continue;
                        }
                        sysTid = Integer.parseInt(token);
                        token = lineReader.readBetween("nice=", " ");
                        if (token == null) {
                            continue;
                        }
                        nice = Integer.parseInt(token);
                    } else if (state == null && line.startsWith("  | state=")) {
                        lineReader.setLine(line);
                        String token = lineReader.readToken("  | state=");
                        if (token == null) {
                            continue;
                        }
                        state = token;

                        // E.g. "  | state=S schedstat=( 100 200 3 ) utm=5 stm=2" gives state S,
                        // runTime 100, waitTime 200, switchCount 3, utmTicks 5 and stmTicks 2; the
                        // schedstat part must hold exactly three numbers.
                        token = lineReader.readBetween("schedstat=( ", " ) ");
                        if (token == null) {
                            continue;
                        }
                        String[] schedstat = token.split(" ");
                        if (schedstat.length != 3) {
                            continue;
                        }
                        runTime = Long.parseLong(schedstat[0]);
                        waitTime = Long.parseLong(schedstat[1]);
                        switchCount = Long.parseLong(schedstat[2]);

                        token = lineReader.readToken("utm=");
                        if (token == null) {
                            continue;
                        }
                        utmTicks = Integer.parseInt(token);

                        token = lineReader.readToken("stm=");
                        if (token == null) {
                            continue;
                        }
                        stmTicks = Integer.parseInt(token);
                    }
                    stackLines.add(line);
                }
            } catch (Throwable ignored) {
            }
            // A parse exception partway through keeps the fields read so far, and the thread is
            // judged by the same test.
            return sysTid != 0 && state != null;
        }

        String getStackText() {
            StringBuilder sb = new StringBuilder();
            for (String line : stackLines) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        }
    }

    /**
     * Holds one line and a cursor. Each read searches from the cursor and moves it past the end
     * marker, so reads on a line must follow the order of its fields; setLine resets the cursor to
     * 0.
     */
    static class TraceLineReader {
        String line;
        int cursor;

        void setLine(String line) {
            this.line = line;
            cursor = 0;
        }

        String readToken(String start) {
            return readBetween(start, " ");
        }

        /**
         * A null start reads from the cursor, and a null end returns the rest of the line and
         * moves the cursor to the last index. Either missing marker returns null; a missing end
         * leaves the cursor already moved past start.
         */
        String readBetween(String start, String end) {
            if (start != null) {
                int index = line.indexOf(start, cursor);
                if (index < 0) {
                    return null;
                }
                cursor = index + start.length();
            }
            if (end != null) {
                int index = line.indexOf(end, cursor);
                if (index < 0) {
                    return null;
                }
                String sub = line.substring(cursor, index);
                cursor = index + end.length();
                return sub;
            } else {
                String sub = line.substring(cursor);
                cursor = line.length() - 1;
                return sub;
            }
        }
    }

}
