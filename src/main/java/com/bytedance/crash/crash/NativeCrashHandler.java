/*
 * Collects crash information into one dump file by running a fixed sequence of dumpers, and
 * fillCrashJson reads the stored sections back into crash JSON. Each collection step is guarded by
 * its own AtomicBoolean, so repeated or concurrent calls to handleNativeCrash or onCrash run each
 * dumper at most once per handler. recordEarliestCrash keeps the earliest nonzero crash time
 * together with its type, and the Java and native stack dumpers receive that type. fillCrashJson
 * is static and needs only the file, so a dump written earlier can be turned into JSON without a
 * live handler.
 */
package com.bytedance.crash.crash;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.jni.NativeBridge;

import core.ModuleRegistry;
import prinozo.CrashCallback;
import crashinfo.CrashInfoReader;
import dump.DeviceInfoDumper;
import dump.CustomDataDumper;
import dump.CrashDumper;
import dump.ExtraFilesDumper;
import dump.FilesystemInfoDumper;
import dump.JavaStackDumper;
import dump.LogcatDumper;
import dump.MemoryInfoDumper;
import dump.NativeStackDumper;
import dump.NativeInfoReader;
import dump.ProcessInfoDumper;
import dump.AppStateDumper;
import environment.EnvironmentDumper;
import ability.FileDescriptorDumper;
import log.NpthLog;
import app.looper.LooperMonitorManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class NativeCrashHandler {
    /**
     * Target file for every dumper; it is fixed for the handler's lifetime.
     */
    private final File dumpFile;
    /**
     * Zero means that no crash has been recorded yet; recordEarliestCrash depends on this
     * sentinel.
     */
    private long crashTimestamp;
    /**
     * There is one flag per step. compareAndSet(false, true) lets only the first caller run that
     * dumper, and no flag is ever reset, so a handler writes each section at most once.
     */
    private final AtomicBoolean dumpStarted = new AtomicBoolean(false);
    private final AtomicBoolean javaStackCollected = new AtomicBoolean(false);
    private final AtomicBoolean processInfoCollected = new AtomicBoolean(false);
    private final AtomicBoolean logcatCollected = new AtomicBoolean(false);
    private final AtomicBoolean systemStateCollected = new AtomicBoolean(false);
    private final AtomicBoolean fileDescriptorsCollected = new AtomicBoolean(false);
    private final AtomicBoolean environmentCollected = new AtomicBoolean(false);
    private final AtomicBoolean javaStackDumped = new AtomicBoolean(false);
    private final AtomicBoolean memoryInfoCollected = new AtomicBoolean(false);
    private final AtomicBoolean customDataCollected = new AtomicBoolean(false);
    private final AtomicBoolean extensionsCollected = new AtomicBoolean(false);
    private final AtomicBoolean attachmentsCollected = new AtomicBoolean(false);
    private final AtomicBoolean filesystemInfoCollected = new AtomicBoolean(false);
    private final AtomicBoolean extraFilesCollected = new AtomicBoolean(false);
    private final AtomicBoolean nativeStackDumped = new AtomicBoolean(false);
    /**
     * Type of the earliest recorded crash; it stays UNKNOWN until recordEarliestCrash accepts a
     * time.
     */
    private CrashType crashType;

    NativeCrashHandler(File dumpFile) {
        this.dumpFile = dumpFile;
        this.crashTimestamp = 0L;
        this.crashType = CrashType.UNKNOWN;
    }

    File getDumpFile() {
        return dumpFile;
    }

    /**
     * Keeps the earliest nonzero time. With 0 stored, a time of 500 is taken; a later 300 then
     * replaces it, while 800 or 0 is ignored. The type changes only when the time changes.
     */
    private void recordEarliestCrash(CrashType crashType, long crashTime) {
        if (crashTime != 0L && (this.crashTimestamp == 0L || this.crashTimestamp > crashTime)) {
            this.crashTimestamp = crashTime;
            this.crashType = crashType;
        }
    }

    /**
     * Records the time as a NATIVE crash and then runs the collection sequence; steps that an
     * earlier call already ran are skipped because of their flags.
     */
    void handleNativeCrash(long crashTime, boolean collectPartial, boolean includeAttachments, boolean skipRedundantCheck) {
        recordEarliestCrash(CrashType.NATIVE, crashTime);
        startCollectionProcess(collectPartial, includeAttachments, skipRedundantCheck);
    }

    /**
     * Records the caller's crash type first, then asks the native bridge for its crash time and
     * records that as NATIVE, so the earlier of the two times decides crashType. It always
     * requests custom data (true) and passes collectPartial on as the flag that gates extra files.
     * Any Throwable is logged and not rethrown.
     */
    void onCrash(CrashType crashType, long crashTime, boolean collectPartial, boolean skipRedundantCheck) {
        try {
            recordEarliestCrash(crashType, crashTime);
            long nativeTime = queryNativeTime(crashTime);
            handleNativeCrash(nativeTime, true, collectPartial, skipRedundantCheck);
        } catch (Throwable e) {
            NpthLog.error("NPTH_DUMP", e);
        }
    }

    private long queryNativeTime(long crashTime) {
        return NativeBridge.getNativeCrashTime(crashTime);
    }

    /**
     * Runs CrashDumper at most once per handler. The flag is set before the dump, so later calls
     * do nothing even if the first call threw.
     */
    void dump() {
        try {
            if (dumpStarted.compareAndSet(false, true)) {
                CrashDumper.dump(dumpFile);
            }
        } catch (Throwable e) {
            NpthLog.error("NPTH_DUMP", e);
        }
    }

    /**
     * Logcat, memory, process info and app state always run first. skipRedundantCheck gates the
     * looper attachments, includeSystemInfo gates custom data, and includeAttachments gates extra
     * files. The stack and file-descriptor dumps run last.
     */
    private void startCollectionProcess(boolean includeSystemInfo,
                                        boolean includeAttachments,
                                        boolean skipRedundantCheck) {
        collectLogcat();
        collectMemoryInfo();
        collectProcessInfo();
        collectAppState();

        if (skipRedundantCheck) {
            collectAttachments();
        }

        collectDeviceInfo();
        collectEnvironment();

        if (includeSystemInfo) {
            collectCustomData();
        }

        collectFilesystemInfo();

        if (includeAttachments) {
            collectExtraFiles();
        }

        collectExtensions();
        // Stacks are dumped with the crashType recorded so far. Because the flags block reruns, a
        // later call that reports an earlier crash updates crashType but does not redump the
        // stacks.
        collectJavaStack();
        collectNativeStack();
        collectFileDescriptors();
    }

    /**
     * Reads the sections back in this order into crashJson. headerJson is used only by the
     * extension step, which receives crashJson and headerJson in that order.
     */
    static void fillCrashJson(JSONObject crashJson, JSONObject headerJson, File crashFile) {
        ProcessInfoDumper.read(crashJson, crashFile);
        LooperMonitorManager.read(crashJson, crashFile);
        CrashInfoReader.read(crashJson, crashFile);
        DeviceInfoDumper.read(crashJson, crashFile);
        NativeInfoReader.read(crashJson, crashFile);
        EnvironmentDumper.read(crashJson, crashFile);
        CustomDataDumper.read(crashJson, crashFile);
        AppStateDumper.read(crashJson, crashFile);
        appendExtensionData(crashJson, headerJson, crashFile);
        JavaStackDumper.read(crashJson, crashFile);
    }

    private void collectLogcat() {
        if (logcatCollected.compareAndSet(false, true)) {
            LogcatDumper.dump(dumpFile);
        }
    }

    private void collectMemoryInfo() {
        if (memoryInfoCollected.compareAndSet(false, true)) {
            MemoryInfoDumper.dump(dumpFile);
        }
    }

    private void collectProcessInfo() {
        if (processInfoCollected.compareAndSet(false, true)) {
            ProcessInfoDumper.dump(dumpFile);
        }
    }

    private void collectAppState() {
        if (fileDescriptorsCollected.compareAndSet(false, true)) {
            AppStateDumper.dump(dumpFile);
        }
    }

    /**
     * Package-visible and shares its flag with the sequence, so a direct call makes
     * startCollectionProcess skip this step later.
     */
    void collectAttachments() {
        if (attachmentsCollected.compareAndSet(false, true)) {
            LooperMonitorManager.write(dumpFile);
        }
    }

    private void collectDeviceInfo() {
        if (systemStateCollected.compareAndSet(false, true)) {
            DeviceInfoDumper.dump(dumpFile);
        }
    }

    private void collectEnvironment() {
        if (environmentCollected.compareAndSet(false, true)) {
            EnvironmentDumper.dump(dumpFile);
        }
    }

    private void collectCustomData() {
        if (customDataCollected.compareAndSet(false, true)) {
            CustomDataDumper.dump(dumpFile);
        }
    }

    private void collectFilesystemInfo() {
        if (filesystemInfoCollected.compareAndSet(false, true)) {
            FilesystemInfoDumper.dump(dumpFile);
        }
    }

    private void collectExtraFiles() {
        if (extraFilesCollected.compareAndSet(false, true)) {
            ExtraFilesDumper.dump(dumpFile);
        }
    }

    /**
     * Package-visible. If this is called before any crash time has been recorded, it dumps with
     * the initial UNKNOWN type, and later sequence runs do not repeat it.
     */
    void collectJavaStack() {
        if (javaStackDumped.compareAndSet(false, true)) {
            JavaStackDumper.dump(dumpFile, crashType);
        }
    }

    private void collectNativeStack() {
        if (nativeStackDumped.compareAndSet(false, true)) {
            NativeStackDumper.dump(dumpFile, crashType);
        }
    }

    private void collectFileDescriptors() {
        if (javaStackCollected.compareAndSet(false, true)) {
            FileDescriptorDumper.dump();
        }
    }

    private void collectExtensions() {
        // Returns before the flag is touched when there is no registry or no callback (the &&
        // short-circuits), so a later call can still run the callback once it is available.
        if (ModuleRegistry.getInstance() == null) {
            return;
        }
        CrashCallback crashCallback = ModuleRegistry.getInstance().getCrashCallback();
        if (crashCallback != null && extensionsCollected.compareAndSet(false, true)) {
            crashCallback.onCrashFile(dumpFile);
        }
    }

    /**
     * Looks up the callback on every call and forwards both objects and the file to onCrashDetails
     * in the order they arrive. With no callback set, this step leaves the JSON unchanged.
     */
    private static void appendExtensionData(JSONObject headerJson, JSONObject filtersJson, File crashFile) {
        CrashCallback callback = ModuleRegistry.getInstance().getCrashCallback();
        if (callback != null) {
            callback.onCrashDetails(headerJson, filtersJson, crashFile);
        }
    }
}
