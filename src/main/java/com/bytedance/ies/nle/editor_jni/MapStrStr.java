/*
 * Exposes a native String-to-String map as a java.util.Map, forwarding each call to
 * NLEEditorJniJNI through a held handle. get, put and remove each look up the key with a native
 * find iterator and treat it as present only when it differs from a fresh end iterator. Present
 * entries are read or changed through that iterator; absent ones return null or are inserted with
 * putNew. entrySet walks the map from begin to end and gives back entries whose reads and writes
 * reach the native map. The map and each iterator free their native handles at most once through
 * delete or finalize.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.HashSet;
import java.util.Set;

public class MapStrStr extends java.util.AbstractMap<String, String> {
  /**
   * Native map address, set to 0 by delete.
   */
  private transient long nativePtr;
  /**
   * Whether delete must release the native map; cleared first so the release runs once.
   */
  private transient boolean owned;

  /**
   * Takes an existing handle; cMemoryOwn false means delete only forgets the address and leaves
   * the native map alone.
   */
  public MapStrStr(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Example: an owned map's first delete releases it and sets nativePtr to 0; a later call or
   * finalize sees 0 and stops, and synchronized keeps two threads from both releasing.
   */
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_MapStrStr(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public int size() {
    return nativeSize();
  }

  @Override
  public boolean containsKey(Object obj) {
    // Any non-String key answers false without a native call.
    if (!(obj instanceof String)) {
      return false;
    }
    return nativeContainsKey((String) obj);
  }

  @Override
  public String get(Object obj) {
    if (!(obj instanceof String)) {
      return null;
    }
    // Found only when the find iterator differs from end; otherwise null, the same value a lookup
    // of a non-String key returns.
    Iterator findIterator = findIterator((String) obj);
    if (findIterator.notEquals(endIterator())) {
      return findIterator.getValue();
    }
    return null;
  }

  @Override
  public String put(String str, String value) {
    // Overwrites an existing key in place and returns its previous value; only a missing key
    // reaches putNew.
    Iterator findIterator = findIterator(str);
    if (findIterator.notEquals(endIterator())) {
      String oldValue = findIterator.getValue();
      findIterator.setValue(value);
      return oldValue;
    }
    putNew(str, value);
    return null;
  }

  @Override
  public String remove(Object obj) {
    if (!(obj instanceof String)) {
      return null;
    }
    Iterator findIterator = findIterator((String) obj);
    if (findIterator.notEquals(endIterator())) {
      // Taken before removeAt so the removed value can be returned.
      String value = findIterator.getValue();
      removeAt(findIterator);
      return value;
    }
    return null;
  }

  @Override
  public Set<Entry<String, String>> entrySet() {
    // Built anew on each call; entries compare by identity, so each position from begin to end
    // contributes one element.
    Set<Entry<String, String>> hashSet = new HashSet<java.util.Map.Entry<String, String>>();
    Iterator beginIterator = beginIterator();
    Iterator endIterator = endIterator();
    while (beginIterator.notEquals(endIterator)) {
      // The entry keeps this iterator; next creates a separate object for the following position,
      // so the stored one does not move.
      final Iterator iterator = beginIterator;
      hashSet.add(new Entry<String, String>() {
        private Iterator iterator;

        // Assigns the iterator and returns this entry for the add call.
        private Entry<String, String> wrap(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        @Override
        public String getKey() {
          return this.iterator.getKey();
        }

        @Override
        public String getValue() {
          return this.iterator.getValue();
        }

        // Changes the native map at the stored position and returns the earlier value.
        @Override
        public String setValue(String value) {
          String oldValue = this.iterator.getValue();
          this.iterator.setValue(value);
          return oldValue;
        }
      }.wrap(iterator));
      beginIterator = beginIterator.next();
    }
    return hashSet;
  }

  /**
   * New native map owned by this wrapper.
   */
  public MapStrStr() {
    this(NLEEditorJniJNI.new_MapStrStr__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.MapStrStr_isEmpty(this.nativePtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.MapStrStr_clear(this.nativePtr, this);
  }

  /**
   * These helpers return new owning Iterator objects, each of which releases its own handle.
   */
  private Iterator findIterator(String str) {
    return new Iterator(NLEEditorJniJNI.MapStrStr_find(this.nativePtr, this, str), true);
  }

  private Iterator beginIterator() {
    return new Iterator(NLEEditorJniJNI.MapStrStr_begin(this.nativePtr, this), true);
  }

  private Iterator endIterator() {
    return new Iterator(NLEEditorJniJNI.MapStrStr_end(this.nativePtr, this), true);
  }

  private int nativeSize() {
    return NLEEditorJniJNI.MapStrStr_sizeImpl(this.nativePtr, this);
  }

  private boolean nativeContainsKey(String str) {
    return NLEEditorJniJNI.MapStrStr_containsImpl(this.nativePtr, this, str);
  }

  /**
   * Only called from put after a miss, so no lookup is repeated here.
   */
  private void putNew(String str, String value) {
    NLEEditorJniJNI.MapStrStr_putUnchecked(this.nativePtr, this, str, value);
  }

  private void removeAt(Iterator iterator) {
    NLEEditorJniJNI.MapStrStr_removeUnchecked(this.nativePtr, this, Iterator.getCPtr(iterator),
        iterator);
  }

  /**
   * Native map position wrapper with the same one-time release as the map.
   */
  protected static class Iterator {
    private transient long nativePtr;
    protected transient boolean owned;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      this.owned = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    /**
     * Gives 0 for a null iterator.
     */
    protected static long getCPtr(Iterator iterator) {
      return iterator == null ? 0 : iterator.nativePtr;
    }

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (this.nativePtr != 0) {
        if (this.owned) {
          this.owned = false;
          NLEEditorJniJNI.delete_MapStrStr_Iterator(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    private Iterator next() {
      return new Iterator(
          NLEEditorJniJNI.MapStrStr_Iterator_getNextUnchecked(this.nativePtr, this), true);
    }

    private boolean notEquals(Iterator iterator) {
      return NLEEditorJniJNI.MapStrStr_Iterator_isNot(this.nativePtr, this, getCPtr(iterator),
          iterator);
    }

    private String getKey() {
      return NLEEditorJniJNI.MapStrStr_Iterator_getKey(this.nativePtr, this);
    }

    /**
     * Strings come back directly from native code, so no wrapper object is created, unlike the
     * NLENode maps.
     */
    private String getValue() {
      return NLEEditorJniJNI.MapStrStr_Iterator_getValue(this.nativePtr, this);
    }

    private void setValue(String value) {
      NLEEditorJniJNI.MapStrStr_Iterator_setValue(this.nativePtr, this, value);
    }
  }
}
