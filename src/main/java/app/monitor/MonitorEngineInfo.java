/*
 * Immutable pair of an engine name and version, both required non-null at construction, with value
 * equality, hashing and a readable form over the two strings.
 */
package app.monitor;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorEngineInfo {
    private final String engineName;
    private final String engineVersion;


    public MonitorEngineInfo(String engineName, String engineVersion) {
        Intrinsics.checkNotNullParameter(engineName, "engineName");
        Intrinsics.checkNotNullParameter(engineVersion, "engineVersion");

        this.engineName = engineName;
        this.engineVersion = engineVersion;
    }

    public final String getEngineName() {
        return this.engineName;
    }

    public final String getEngineVersion() {
        return this.engineVersion;
    }

    /**
     * The same instance is equal at once; otherwise the argument must be a MonitorEngineInfo whose
     * name and version both match under null-safe comparison.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MonitorEngineInfo) {
                MonitorEngineInfo monitorEngineInfo = (MonitorEngineInfo) obj;
                if (Intrinsics.areEqual(this.engineName, monitorEngineInfo.engineName) && Intrinsics.areEqual(this.engineVersion, monitorEngineInfo.engineVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes name hash × 31 + version hash, treating a null field as 0; for example a name
     * hashing to 2 and a version hashing to 5 give 67.
     */
    public int hashCode() {
        int i;
        String str = this.engineName;
        int i2 = 0;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        int i3 = i * 31;
        String str2 = this.engineVersion;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i3 + i2;
    }

    public String toString() {
        return "MonitorEngineInfo(engineName=" + this.engineName + ", engineVersion=" + this.engineVersion + ')';
    }
}
