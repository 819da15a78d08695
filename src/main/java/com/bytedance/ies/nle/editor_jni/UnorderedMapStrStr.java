/*
 * Presents a native string-to-string hash map as a java.util.Map, forwarding each operation to a
 * native call on the held handle. Lookups, updates and removals go through private native
 * iterators: find locates a key, comparing the result with end tells whether it was found, and the
 * iterator then reads, overwrites or erases that entry. Each iterator is its own owned native
 * object, released by its delete or finalize. entrySet walks from begin to end with next and wraps
 * one iterator per entry.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class UnorderedMapStrStr extends AbstractMap<String, String>

{

  private transient long nativeHandle;
  private transient boolean owned;

  public UnorderedMapStrStr(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native map only if owned, then zeroes the handle so later calls, including the one
   * from finalize, free nothing again.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        NLEEditorJniJNI.delete_UnorderedMapStrStr(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.UnorderedMapStrStr_isEmpty(nativeHandle, this);
  }

  @Override
  public int size() {
    return elementCount();
  }

  @Override
  public boolean containsKey(Object key) {
    // Keys of any other type, null included, cannot be in this map, so the answer is false without
    // a native call.
    if (!(key instanceof String))
      return false;
    return hasKey((String) key);
  }

  @Override
  public String get(Object key) {
    if (!(key instanceof String))
      return null;
    // find yields an iterator equal to end when the key is absent, so null is returned both for an
    // absent key and for a non-String key.
    Iterator it = find((String) key);
    return it.notEquals(end()) ? it.value() : null;
  }

  @Override
  public String put(String key, String value) {
    // An existing key keeps its entry and has its value overwritten through the iterator, and the
    // old value is returned; otherwise the pair is inserted with no second lookup, because find
    // already showed the key is absent.
    Iterator it = find(key);
    if (it.notEquals(end())) {
      String replaced = it.value();
      it.assignValue(value);
      return replaced;
    }
    insertUnchecked(key, value);
    return null;
  }

  @Override
  public String remove(Object key) {
    if (!(key instanceof String))
      return null;
    // The value is read before removeAt erases the entry so that it can be returned.
    Iterator it = find((String) key);
    if (it.notEquals(end())) {
      String removed = it.value();
      removeAt(it);
      return removed;
    }
    return null;
  }

  @Override
  public Set<Entry<String, String>> entrySet() {
    // A new set is built on each call, but each entry reads and writes the native map live through
    // its iterator, so setValue changes the map itself.
    Set<Entry<String, String>> pairs = new HashSet<Entry<String, String>>();
    Iterator it = begin(), end = end();
    // next returns a new iterator object instead of moving this one, so the loop variable is
    // reassigned on each step.
    for ( ; it.notEquals(end); it = it.next())
      pairs.add(new Entry<String, String>() {
        private Iterator iterator;

        // An anonymous class cannot take constructor arguments, so the iterator is bound here and
        // the entry returns itself.
        private Entry<String, String> wrap(Iterator it) {
          iterator = it;
          return this;
        }

        @Override
        public String getKey() {
          return iterator.key();
        }

        @Override
        public String getValue() {
          return iterator.value();
        }

        @Override
        public String setValue(String value) {
          String replaced = iterator.value();
          iterator.assignValue(value);
          return replaced;
        }
      }.wrap(it));
    return pairs;
  }

  public UnorderedMapStrStr() {
    this(NLEEditorJniJNI.new_UnorderedMapStrStr__SWIG_0(), true);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.UnorderedMapStrStr_clear(nativeHandle, this);
  }


  /**
   * Each of these helpers wraps a fresh native iterator marked as owned, so it is freed when that
   * Java object is deleted or finalized.
   */
  private Iterator find(String key) {
    return new Iterator(NLEEditorJniJNI.UnorderedMapStrStr_find(nativeHandle, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(NLEEditorJniJNI.UnorderedMapStrStr_begin(nativeHandle, this), true);
  }

  private Iterator end() {
    return new Iterator(NLEEditorJniJNI.UnorderedMapStrStr_end(nativeHandle, this), true);
  }

  private int elementCount() {
    return NLEEditorJniJNI.UnorderedMapStrStr_sizeImpl(nativeHandle, this);
  }

  private boolean hasKey(String key) {
    return NLEEditorJniJNI.UnorderedMapStrStr_containsImpl(nativeHandle, this, key);
  }

  /**
   * Assumes the key is absent; put calls this only after find has reached end.
   */
  private void insertUnchecked(String key, String value) {
    NLEEditorJniJNI.UnorderedMapStrStr_putUnchecked(nativeHandle, this, key, value);
  }

  /**
   * Erases the entry the iterator points at, passing the iterator's raw handle together with the
   * iterator object.
   */
  private void removeAt(Iterator it) {
    NLEEditorJniJNI.UnorderedMapStrStr_removeUnchecked(nativeHandle,
        this,
        Iterator.handleOf(it),
        it);
  }

  protected static class Iterator {
    protected transient boolean owned;
    private transient long nativeHandle;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      this.owned = cMemoryOwn;
      this.nativeHandle = cPtr;
    }

    /**
     * Gives zero for a null iterator so that the native call receives a zero handle.
     */
    protected static long handleOf(Iterator it) {
      return it == null ? 0 : it.nativeHandle;
    }

    @Override protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (nativeHandle != 0) {
        if (this.owned) {
          this.owned = false;
          NLEEditorJniJNI.delete_UnorderedMapStrStr_Iterator(nativeHandle);
        }
        nativeHandle = 0;
      }
    }

    private Iterator next() {
      return new Iterator(NLEEditorJniJNI.UnorderedMapStrStr_Iterator_getNextUnchecked(nativeHandle, this), true);
    }

    /**
     * Compares the two native positions; callers test against end to tell whether an entry was
     * found or whether iteration is finished.
     */
    private boolean notEquals(Iterator another) {
      return NLEEditorJniJNI.UnorderedMapStrStr_Iterator_isNot(nativeHandle, this, handleOf(another), another);
    }

    private String key() {
      return NLEEditorJniJNI.UnorderedMapStrStr_Iterator_getKey(nativeHandle, this);
    }

    private String value() {
      return NLEEditorJniJNI.UnorderedMapStrStr_Iterator_getValue(nativeHandle, this);
    }

    private void assignValue(String value) {
      NLEEditorJniJNI.UnorderedMapStrStr_Iterator_setValue(nativeHandle, this, value);
    }

  }

}
