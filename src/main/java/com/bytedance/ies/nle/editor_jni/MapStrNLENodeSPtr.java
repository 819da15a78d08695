/*
 * Exposes a native map from String keys to NLENode values as a java.util.Map by holding a handle
 * and forwarding its operations to NLEEditorJniJNI. Lookups, updates and removals first get a
 * native find iterator and compare it with a fresh end iterator. A found entry is read or written
 * through that iterator; an absent key returns null or goes to putNew. entrySet walks from begin
 * to end and wraps each position in a Map.Entry that reads and writes the native map directly. The
 * map handle and each iterator handle are released at most once by delete, called explicitly or
 * from finalize.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.HashSet;
import java.util.Set;

public class MapStrNLENodeSPtr extends java.util.AbstractMap<String, NLENode> {
  /**
   * Address of the native map; delete sets it to 0, after which delete does nothing more.
   */
  private transient long nativePtr;
  /**
   * True when this wrapper must release the native map; delete clears it before the release so the
   * release happens once.
   */
  private transient boolean owned;

  /**
   * Wraps an existing handle; with cMemoryOwn false the native map is left to whoever owns it, and
   * delete only forgets the address.
   */
  public MapStrNLENodeSPtr(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that finalize and an explicit call cannot both release the handle. Example:
   * for a map built with cMemoryOwn false, delete skips the native delete and sets nativePtr to 0;
   * a second call then sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_MapStrNLENodeSPtr(this.nativePtr);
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
    // Keys that are not Strings get false without any native call.
    if (!(obj instanceof String)) {
      return false;
    }
    return nativeContainsKey((String) obj);
  }

  @Override
  public NLENode get(Object obj) {
    if (!(obj instanceof String)) {
      return null;
    }
    // The key counts as found only when the find iterator differs from a newly made end iterator;
    // a null result means either no match or a stored 0 handle, since getValue maps 0 to null.
    Iterator findIterator = findIterator((String) obj);
    if (findIterator.notEquals(endIterator())) {
      return findIterator.getValue();
    }
    return null;
  }

  @Override
  public NLENode put(String str, NLENode value) {
    // An existing key is overwritten in place through the iterator and its old value is returned,
    // so putNew is reached only for a key with no match.
    Iterator findIterator = findIterator(str);
    if (findIterator.notEquals(endIterator())) {
      NLENode oldValue = findIterator.getValue();
      findIterator.setValue(value);
      return oldValue;
    }
    putNew(str, value);
    return null;
  }

  @Override
  public NLENode remove(Object obj) {
    if (!(obj instanceof String)) {
      return null;
    }
    Iterator findIterator = findIterator((String) obj);
    if (findIterator.notEquals(endIterator())) {
      // Read before removeAt so the removed value can still be returned.
      NLENode oldValue = findIterator.getValue();
      removeAt(findIterator);
      return oldValue;
    }
    return null;
  }

  @Override
  public Set<Entry<String, NLENode>> entrySet() {
    // A new HashSet is filled on every call; the anonymous entries keep Object's equals and
    // hashCode, so each visited position adds exactly one element.
    Set<Entry<String, NLENode>> hashSet = new HashSet<java.util.Map.Entry<String, NLENode>>();
    Iterator beginIterator = beginIterator();
    Iterator endIterator = endIterator();
    while (beginIterator.notEquals(endIterator)) {
      // next returns a new Iterator instead of moving this one, so the entry keeps the position it
      // was given while the loop advances beginIterator.
      final Iterator iterator = beginIterator;
      hashSet.add(new Entry<String, NLENode>() {
        private Iterator iterator;

        // Stores the iterator and returns the entry itself, which lets this class without a
        // constructor be set up inside the add call.
        private Entry<String, NLENode> wrap(Iterator iterator) {
          this.iterator = iterator;
          return this;
        }

        @Override
        public String getKey() {
          return this.iterator.getKey();
        }

        @Override
        public NLENode getValue() {
          return this.iterator.getValue();
        }

        // Writes straight into the native map through the stored iterator and returns the value
        // that was there before.
        @Override
        public NLENode setValue(NLENode value) {
          NLENode oldValue = this.iterator.getValue();
          this.iterator.setValue(value);
          return oldValue;
        }
      }.wrap(iterator));
      beginIterator = beginIterator.next();
    }
    return hashSet;
  }

  /**
   * Creates a new native map that this wrapper owns, so delete will release it.
   */
  public MapStrNLENodeSPtr() {
    this(NLEEditorJniJNI.new_MapStrNLENodeSPtr__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.MapStrNLENodeSPtr_isEmpty(this.nativePtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.MapStrNLENodeSPtr_clear(this.nativePtr, this);
  }

  /**
   * Each of these helpers returns a new owning Iterator whose handle is released by that
   * iterator's own delete or finalize.
   */
  private Iterator findIterator(String str) {
    return new Iterator(NLEEditorJniJNI.MapStrNLENodeSPtr_find(this.nativePtr, this, str), true);
  }

  private Iterator beginIterator() {
    return new Iterator(NLEEditorJniJNI.MapStrNLENodeSPtr_begin(this.nativePtr, this), true);
  }

  private Iterator endIterator() {
    return new Iterator(NLEEditorJniJNI.MapStrNLENodeSPtr_end(this.nativePtr, this), true);
  }

  private int nativeSize() {
    return NLEEditorJniJNI.MapStrNLENodeSPtr_sizeImpl(this.nativePtr, this);
  }

  private boolean nativeContainsKey(String str) {
    return NLEEditorJniJNI.MapStrNLENodeSPtr_containsImpl(this.nativePtr, this, str);
  }

  /**
   * Called only from put after the find has missed, so it makes no existence check of its own.
   */
  private void putNew(String str, NLENode value) {
    NLEEditorJniJNI.MapStrNLENodeSPtr_putUnchecked(this.nativePtr, this, str, NLENode.getCPtr(value),
        value);
  }

  private void removeAt(Iterator iterator) {
    NLEEditorJniJNI.MapStrNLENodeSPtr_removeUnchecked(this.nativePtr, this,
        Iterator.getCPtr(iterator), iterator);
  }

  /**
   * Wraps one native position in the map, with the same one-time release rules as the map.
   */
  protected static class Iterator {
    private transient long nativePtr;
    protected transient boolean owned;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      this.owned = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    /**
     * Turns a null iterator into handle 0 for the native calls.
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
          NLEEditorJniJNI.delete_MapStrNLENodeSPtr_Iterator(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    private Iterator next() {
      return new Iterator(
          NLEEditorJniJNI.MapStrNLENodeSPtr_Iterator_getNextUnchecked(this.nativePtr, this), true);
    }

    private boolean notEquals(Iterator iterator) {
      return NLEEditorJniJNI.MapStrNLENodeSPtr_Iterator_isNot(this.nativePtr, this,
          getCPtr(iterator), iterator);
    }

    private String getKey() {
      return NLEEditorJniJNI.MapStrNLENodeSPtr_Iterator_getKey(this.nativePtr, this);
    }

    /**
     * Returns a new owning NLENode wrapper on each call, or null for a 0 handle, so two reads of
     * the same entry give two distinct Java objects.
     */
    private NLENode getValue() {
      long cPtr = NLEEditorJniJNI
          .MapStrNLENodeSPtr_Iterator_getValue(this.nativePtr, this);
      return cPtr == 0 ? null
          : new NLENode(cPtr, true);
    }

    private void setValue(NLENode value) {
      NLEEditorJniJNI.MapStrNLENodeSPtr_Iterator_setValue(this.nativePtr, this,
          NLENode.getCPtr(value), value);
    }
  }
}
