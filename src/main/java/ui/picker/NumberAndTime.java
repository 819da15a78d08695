/*
 * Pairs a number with a time value, where only the number takes part in equality.
 */
package ui.picker;

import app.compat.CompatHelper;

public final class NumberAndTime {
    private final int rawNumber;
    private final long time;

    public NumberAndTime(int num, long time2) {
        this.rawNumber = num;
        this.time = time2;
    }

    /**
     * Two instances with rawNumber 7 are equal even when their times differ; hashCode uses only
     * rawNumber*31, so it stays consistent with this.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof NumberAndTime)) {
            return false;
        }
        return this.rawNumber == ((NumberAndTime) obj).rawNumber;
    }

    public final int getRawNumber() {
        return this.rawNumber;
    }

    public final long getTime() {
        return this.time;
    }

    public int hashCode() {
        return this.rawNumber * 31;
    }

    public String toString() {
        return "NumberAndTime(rawNumber=" + this.rawNumber + ", time=" + this.time + ')';
    }
}
