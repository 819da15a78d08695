/*
 * Pairs each spark version with its string; there is no reverse lookup.
 */
package im.streak.api;

public enum SparkVersion {
    SPARK_V1("spark_v1"),
    SPARK_BACK_V1("spark_back_v1");

    private final String value;

    SparkVersion(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
