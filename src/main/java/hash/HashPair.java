/*
 * Mutable pair of 64-bit values that CityHash's mixing helpers build and return, read back through
 * getFirst and getSecond.
 */
package hash;

public class HashPair {

    private long first;
    private long second;

    public HashPair(long first, long second) {
        setFirst(first);
        setSecond(second);
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    public void setFirst(long first) {
        this.first = first;
    }

    public void setSecond(long second) {
        this.second = second;
    }
}
