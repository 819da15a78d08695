/*
 * Immutable pair of strings with value equality, where either part may be null.
 */
package app.core3;

public final class NamePair {
    private final String mFirst;
    private final String mSecond;

    public NamePair(String first, String second) {
        mFirst = first;
        mSecond = second;
    }

    public String getFirst() {
        return mFirst;
    }

    public String getSecond() {
        return mSecond;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NamePair namePair = (NamePair) o;

        // Null-safe comparison: two nulls match, but a null and a non-null do not.
        if (mFirst != null ? !mFirst.equals(namePair.mFirst) : namePair.mFirst != null)
            return false;
        if (mSecond != null ? !mSecond.equals(namePair.mSecond) : namePair.mSecond != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes both parts with 31 and maps null to 0; for example, ("a", null) gives 97
        // * 31 = 3007.
        int result = mFirst != null ? mFirst.hashCode() : 0;
        result = 31 * result + (mSecond != null ? mSecond.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null parts print as empty, so (null, "x") renders as ": x" and cannot be told apart from
        // ("", "x").
        return (mFirst != null ? mFirst : "") + ": " + (mSecond != null ? mSecond : "");
    }
}
