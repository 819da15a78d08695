/*
 * Gson-mapped pair of a type string and a value string, with equality and hashing over both fields
 * so identical pairs compare equal.
 */
package app.storage4;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StorageValue {
    /**
     * The serialized names fix the JSON keys, so renaming the Java fields leaves the stored format
     * unchanged.
     */
    @SerializedName("type")
    private final String type;
    @SerializedName("value")
    private final String value;

    public StorageValue(String type, String value) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.type = type;
        this.value = value;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StorageValue) {
                StorageValue storageValue = (StorageValue) obj;
                if (Intrinsics.areEqual(type, storageValue.type) && Intrinsics.areEqual(value, storageValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = type;
        int i = 0;
        // Null fields hash as 0 even though the constructor rejects them, so hashing also works on
        // objects Gson fills without calling the constructor; for example a type hash of 5 and a
        // value hash of 2 give 5*31+2 = 157.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "StorageValue(type=" + type + ", value=" + value + ")";
    }
}
