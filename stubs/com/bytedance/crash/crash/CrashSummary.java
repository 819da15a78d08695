// Stand-in for the crash SDK's crash summary (com.bytedance.crash.crash.CrashSummary): what a crash's dump
// holds, read from its sections ("<name>\t<json>" a line, as the dump.* stand-ins write them): the crash
// kind from the native stack section and the stack from the Java stack section.
package com.bytedance.crash.crash;

import com.bytedance.crash.CrashType;

import java.io.File;

import org.json.JSONObject;

import dump.DumpSections;

public class CrashSummary {
    public CrashType mCrashType;
    private final JSONObject sections;

    private CrashSummary(JSONObject sections) {
        this.sections = sections;
        JSONObject nativeStack = sections.optJSONObject("native_stack");
        String type = nativeStack == null ? null : nativeStack.optString("crash_type", null);
        try {
            mCrashType = type == null ? CrashType.UNKNOWN : CrashType.valueOf(type);
        } catch (IllegalArgumentException e) {
            mCrashType = CrashType.UNKNOWN;
        }
    }

    /** The summary of a dump, or null when there is no dump to read. */
    public static CrashSummary loadFromDirectory(File dump) {
        if (dump == null || !dump.isFile()) {
            return null;
        }
        JSONObject sections = new JSONObject();
        DumpSections.read(sections, dump, "native_stack");
        DumpSections.read(sections, dump, "java_stack");
        return new CrashSummary(sections);
    }

    /** The Java stack section as text, or null when the dump holds none. */
    public String loadStackTrace() {
        JSONObject stack = sections.optJSONObject("java_stack");
        return stack == null ? null : stack.toString();
    }
}
