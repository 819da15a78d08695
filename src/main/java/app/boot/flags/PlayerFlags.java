/*
 * Derives three player switches from bits 1, 2 and 4 of FlagsConfig.getFlags and re-reads the
 * config on every call. Low-end devices are the exception.
 */
package app.boot.flags;

import im.device.DeviceChecks;
import strategy.TraceReporter;

import app.newuser.NewUserLowEndOpt;

import bootconfig.FlagsConfig;

public final class PlayerFlags {

    public static final PlayerFlags INSTANCE = new PlayerFlags();
    private PlayerFlags() {}

    public final boolean isFlagAEnabled() {
        // Low-end devices never get A, whatever the config bits say.
        if (DeviceChecks.isLowEndDevice()) {
            return false;
        }
        return (FlagsConfig.INSTANCE.getFlags() & 1) == 1;
    }

    public final boolean isFlagBEnabled() {
        // On low-end devices, B ignores the config bit and needs both the main process and the
        // new-user low-end option.
        if (DeviceChecks.isLowEndDevice()) {
            return TraceReporter.current().isMainProcess() && NewUserLowEndOpt.INSTANCE.isLowEndOptEnabled();
        }
        return (FlagsConfig.INSTANCE.getFlags() & 2) == 2;
    }

    public final boolean isFlagCEnabled() {
        if (DeviceChecks.isLowEndDevice()) {
            return TraceReporter.current().isMainProcess() && NewUserLowEndOpt.INSTANCE.isLowEndOptEnabled();
        }
        return (FlagsConfig.INSTANCE.getFlags() & 4) == 4;
    }
}
