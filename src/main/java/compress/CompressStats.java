/*
 * Mutable record of six public numeric fields with no validation; toString prints every field as
 * name=value pairs inside braces.
 */
package compress;

public class CompressStats {
    public int dataSize;
    public int compressSize;
    public int encodeType;
    public long compressTime;
    public int result;
    public int token;

    @Override
    public String toString() {
        return "{dataSize=" + dataSize + ", compressSize=" + compressSize + ", encodeType="
                + encodeType + ", compressTime=" + compressTime + ", result=" + result
                + ", token=" + token + "}";
    }
}
