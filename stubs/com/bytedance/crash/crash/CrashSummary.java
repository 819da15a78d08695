// Stand-in for the crash SDK's crash summary (com.bytedance.crash.crash.CrashSummary): what a crash's dump
// holds, read from its sections ("<name>\t<json>" a line, as the dump.* stand-ins write them): the crash
// kind from the native stack section and the stack from the Java stack section. A crash kept as a folder (a
// custom crash: its upload.json and attachments) loads as the summary of that folder.
package com.bytedance.crash.crash;

import body.BodyCrashBodyResponse;

import com.bytedance.crash.CrashType;

import core.ConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import dump.DumpSections;

public class CrashSummary {
    public CrashType mCrashType;
    /** Set for crashes dropped by the SDK's disaster switch; none is here. */
    public boolean isDisasterDrop;
    private final JSONObject sections;
    private File directory;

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
        if (dump != null && dump.isDirectory()) {
            CrashSummary summary = new CrashSummary(new JSONObject());
            summary.directory = dump;
            return summary;
        }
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

    public File getDirectory() {
        return directory;
    }

    public boolean isDeletedDirectory() {
        return directory == null || !directory.exists();
    }

    public void deleteDirectory() {
        util.FileUtils.delete(directory);
    }

    /** The crash folder's files other than its upload.json. */
    public List<File> getAttachmentFileList() {
        List<File> files = new ArrayList<>();
        File[] children = directory == null ? null : directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile() && !"upload.json".equals(child.getName())) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    /** The crash body rebuilt from the dump's sections, with an empty header. */
    public BodyCrashBodyResponse assemblyCrashBody(ConfigManager configManager) {
        JSONObject crash = new JSONObject();
        try {
            crash.put("crash_type", mCrashType.name());
            crash.put("sections", sections);
        } catch (org.json.JSONException e) {
            // put fails only on a null key.
        }
        return new BodyCrashBodyResponse(crash, new JSONObject());
    }
}
