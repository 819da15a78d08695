/*
 * Maps keys to values with two parallel arrays instead of hash buckets: hashes holds the keys'
 * hash codes in ascending order, and array holds each key at 2i and its value at 2i+1. A lookup
 * binary-searches hashes, then scans the run of equal hashes for an equal key; null keys are
 * stored under hash 0. A lookup returns the entry index when found, or the complement of the
 * insertion point otherwise. put uses that point to shift later entries right and insert in place,
 * growing both arrays together.
 */
package util.collections2;

import kotlin.collections.ArraysKt;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * 基于数组实现的Map：键按hash有序存放，用二分查找定位。
 * <br/>
 * <p>
 * 键和值都可以为null。
 *
 * @param <K> 键类型
 * @param <V> 值类型
 */
public final class SimpleArrayMap<K, V> {
    private int size;
    /**
     * Ascending over the first size slots, so equal hashes always sit next to each other; slots
     * from size on are spare capacity.
     */
    private int[] hashes;
    /**
     * Always twice the length of hashes: a key slot followed by a value slot for each entry.
     */
    private Object[] array;

    /**
     * The key must be non-null; null keys go through indexOfNull. An empty map returns -1, the
     * complement of insertion point 0.
     */
    protected final int indexOf(Object key, int hash) {
        Intrinsics.checkNotNullParameter(key, "key");
        int length = this.size;
        if (length == 0) {
            return -1;
        } else {
            int index = ContainerUtilsKt.binarySearch(this.hashes, length, hash);
            // No entry has this hash, so the search's complemented insertion point is returned as
            // is.
            if (index < 0) {
                return index;
            } else if (Intrinsics.areEqual(key, this.array[index << 1])) {
                return index;
            } else {
                //向右遍历
                int end;
                for (end = index + 1; end < length && this.hashes[end] == hash; ++end) {
                    if (Intrinsics.areEqual(key, this.array[end << 1])) {
                        return end;
                    }
                }

                //向左遍历
                for (index += -1; index >= 0 && this.hashes[index] == hash; --index) {
                    if (Intrinsics.areEqual(key, this.array[index << 1])) {
                        return index;
                    }
                }

                // A missing key whose hash is present is placed after the run: for hashes [3, 7,
                // 7, 9] and an unmatched 7 this returns ~3, so the new entry goes at index 3.
                return ~end;
            }
        }
    }

    /**
     * Same search as indexOf for hash 0, but it matches an empty key slot, because non-null keys
     * whose hashCode is 0 share that run.
     */
    protected final int indexOfNull() {
        int length = this.size;
        if (length == 0) {
            return -1;
        } else {
            int index = ContainerUtilsKt.binarySearch(this.hashes, length, 0);
            if (index < 0) {
                return index;
            } else if (this.array[index << 1] == null) {
                return index;
            } else {
                int end;
                for (end = index + 1; end < length && this.hashes[end] == 0; ++end) {
                    if (this.array[end << 1] == null) {
                        return end;
                    }
                }

                for (index += -1; index >= 0 && this.hashes[index] == 0; --index) {
                    if (this.array[index << 1] == null) {
                        return index;
                    }
                }

                return ~end;
            }
        }
    }

    /**
     * Create a new empty SimpleArrayMap. The default capacity of an array map is 0, and
     * will grow once items are added to it.
     */
    public SimpleArrayMap() {
        this(0);
    }

    /**
     * Create a new SimpleArrayMap with a given initial capacity.
     */
    public SimpleArrayMap(int initialCapacity) {
        // Zero capacity shares the empty constant arrays, so nothing is allocated until the first
        // put.
        if (initialCapacity == 0) {
            this.hashes = ContainerUtilsKt.EMPTY_INTS;
            this.array = ContainerUtilsKt.EMPTY_OBJECTS;
        } else {
            this.hashes = new int[initialCapacity];
            this.array = new Object[initialCapacity << 1];
        }

        this.size = 0;
    }

    /**
     * Returns {@code true} if the map contains a mapping for the specified {@code key}.
     */
    public final boolean containsKey(K key) {
        return this.indexOfKey(key) >= 0;
    }

    /**
     * Returns the index of a {@code key} in the map or a negative index if the key is
     * not in the map. If the key is {@code null} the index of the null key is returned.
     */
    public final int indexOfKey(Object key) {
        return key == null ? this.indexOfNull() : this.indexOf(key, key.hashCode());
    }


    /***
     * 返回key对应的值，不存在时返回null
     */
    public final V get(K key) {
        int index = this.indexOfKey(key);
        // A missing key and a key mapped to null both give null; containsKey tells them apart.
        return index >= 0 ? (V) this.array[(index << 1) + 1] : null;
    }

    public final K keyAt(int index) {
        // index counts entries, not slots, so it is doubled to reach the key slot.
        return (K) this.array[index << 1];
    }

    public final V valueAt(int index) {
        return (V) this.array[(index << 1) + 1];
    }

    public final boolean isEmpty() {
        return this.size <= 0;
    }

    /**
     * 存入键值对。key已存在时替换并返回旧值，否则插入并返回null。
     */
    public final V put(K key, V value) {
        int hash;
        int index;
        int s = this.size;
        if (key == null) {
            hash = 0;
            index = this.indexOfNull();
        } else {
            hash = key.hashCode();
            index = this.indexOf(key, hash);
        }

        // For an existing key only the value slot changes and the old value is returned; the order
        // of the hashes is untouched.
        if (index >= 0) {
            index = (index << 1) + 1;
            Object[] values = this.array;
            Object old = values[index];
            values[index] = value;
            return (V) old;
        } else {
            index = ~index;
            int[] currentHashes = this.hashes;
            // Capacity grows to 4 when below 4 entries, to 8 from 4 to 7 entries, and otherwise by
            // half: a full map of 8 entries grows to 12, and one of 12 grows to 18.
            if (s >= currentHashes.length) {
                int n = 8;
                if (s >= 8) {
                    n = s + (s >> 1);
                } else if (s < 4) {
                    n = 4;
                }

                int[] newHashes = Arrays.copyOf(currentHashes, n);
                Intrinsics.checkNotNullExpressionValue(newHashes, "copyOf(this, newSize)");
                this.hashes = newHashes;
                Object[] newArray = Arrays.copyOf(this.array, n << 1);
                Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
                this.array = newArray;
                // A changed size means the map was modified during this put, so the put stops
                // rather than insert at stale positions.
                if (s != this.size) {
                    throw new ConcurrentModificationException();
                }
            }

            int currentSize;
            if (index < s) {
                int[] movedHashes = this.hashes;
                int next = index + 1;
                // Moves hashes in [index, s) one slot right and key/value pairs two slots right,
                // opening a gap at index; inserting at 1 into 3 entries moves entries 1 and 2 to
                // positions 2 and 3.
                ArraysKt.copyInto(movedHashes, movedHashes, next, index, s);
                Object[] movedArray = this.array;
                ArraysKt.copyInto(movedArray, movedArray, next << 1, index << 1, this.size << 1);
            }

            currentSize = this.size;
            // Besides the size check, this ensures the gap lies within capacity before writing.
            if (s != currentSize || index >= this.hashes.length) {
                throw new ConcurrentModificationException();
            }

            this.hashes[index] = hash;
            this.array[index << 1] = key;
            this.array[(index << 1) + 1] = value;
            this.size = currentSize + 1;
            return null;
        }
    }

    /**
     * Compares this map with another SimpleArrayMap or any {@link Map} by their mappings.
     */
    @Override
    public boolean equals(Object object) {
        boolean left = true;
        //快速路径
        if (object == this) {
            return true;
        }

        try {
            Object object2;
            Object value;
            if (object instanceof SimpleArrayMap) {
                object2 = object;
                if (this.size != ((SimpleArrayMap) object2).size) {
                    return false;
                }

                for (int i = 0; i < this.size; ++i) {
                    Object key = this.keyAt(i);
                    value = this.valueAt(i);
                    Object otherValue = ((SimpleArrayMap) object2).get(key);
                    if (value == null) {
                        // A null value here matches only if the other map holds the key mapped to
                        // null, not if the key is absent.
                        if (otherValue != null || !((SimpleArrayMap) object2).containsKey(key)) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(value, otherValue)) {
                        return false;
                    }
                }

                return true;
            }

            if (object instanceof Map) {
                object2 = object;
                if (this.size != ((Map) object2).size()) {
                    return false;
                }

                for (int i = 0; i < this.size; ++i) {
                    Object mapKey = this.keyAt(i);
                    value = this.valueAt(i);
                    Object mapValue = ((Map) object2).get(mapKey);
                    if (value == null) {
                        if (mapValue != null || !((Map) object2).containsKey(mapKey)) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(value, mapValue)) {
                        return false;
                    }
                }

                return true;
            }

            // Objects that are neither a SimpleArrayMap nor a Map are never equal to this map.
            left = false;
        } catch (NullPointerException npe) {
            left = false;
        } catch (ClassCastException cce) {
            left = false;
        }

        return left;
    }

    @Override
    public int hashCode() {
        int[] currentHashes = this.hashes;
        Object[] values = this.array;
        int s = this.size;
        int i = 0;
        // indexVal starts at 1 and steps by 2, so only value slots are read.
        int indexVal = 1;
        int result = 0;

        Object value;
        for (; i < s; ++i) {
            value = values[indexVal];
            indexVal += 2;
            int hash = currentHashes[i];
            // Each entry adds key hash XOR value hash, the same per-entry sum java.util.Map uses,
            // so the result does not depend on entry order. For example, key hash 3 with value
            // hash 5 adds 6.
            result += ((value != null ? value.hashCode() : 0) ^ hash);
        }

        return result;
    }


    /**
     * This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a key or a value, the string "(this Map)"
     * will appear in its place.
     */
    @Override
    public String toString() {
        if (this.isEmpty()) {
            return "{}";
        } else {
            // 28 characters per entry is only a starting capacity; the builder grows as needed.
            StringBuilder buffer = new StringBuilder(this.size * 28);
            buffer.append('{');

            for (int i = 0; i < this.size; ++i) {
                if (i > 0) {
                    buffer.append(", ");
                }

                Object key = this.keyAt(i);
                // A self-reference prints as "(this Map)" instead of calling this toString again
                // without end.
                if (key != this) {
                    buffer.append(key);
                } else {
                    buffer.append("(this Map)");
                }

                buffer.append('=');
                Object value = this.valueAt(i);
                if (value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }

            String result = buffer.append('}').toString();
            Intrinsics.checkNotNullExpressionValue(result, "buffer.toString()");
            return result;
        }
    }
}
