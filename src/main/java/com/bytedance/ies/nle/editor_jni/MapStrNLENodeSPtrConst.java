/*
 * Presents a second native String-to-NLENode map, reached through its own MapStrNLENodeSPtrConst
 * JNI entry points, as a java.util.Map. Every read and write goes through a native iterator
 * obtained by find or begin and is checked against a freshly created end iterator. Found keys are
 * read, replaced or removed at that iterator's position; missing keys return null or are added by
 * putNew. entrySet builds a HashSet of live entries, one per position from begin to end, whose get
 * and set calls reach the native map. Map and iterator handles each carry an owned flag that lets
 * delete release them once.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.HashSet;
import java.util.Set;

public class MapStrNLENodeSPtrConst extends java.util.AbstractMap<String, NLENode> {
  /**
   * Native map address; 0 after delete.
   */
  private transient long nativePtr;
  /**
   * Whether delete must release the native map; reset to false before the release.
   */
  private transient boolean owned;

  /**
   * Adopts an existing handle; cMemoryOwn decides whether delete releases it or only drops the
   * address.
   */
  public MapStrNLENodeSPtrConst(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The lock plus the zeroed address make repeated calls harmless: the first owning call releases,
   * and every later call finds nativePtr 0.
   */
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_MapStrNLENodeSPtrConst(this.nativePtr);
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
    // A non-String cannot be a key here, so the answer is false without reaching native code.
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
    // A hit is recognised by the find iterator not matching end; a stored 0 handle also comes back
    // as null, so null alone does not tell a miss from a null value.
    Iterator findIterator = findIterator((String) obj);
    if (findIterator.notEquals(endIterator())) {
      return findIterator.getValue();
    }
    return null;
  }

  @Override
  public NLENode put(String str, NLENode value) {
    // On a hit the value is swapped through the iterator and the previous one returned; putNew
    // runs only on a miss, so a key is never added twice through put.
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
      // The old value is captured before the entry is removed, so it can be returned.
      NLENode oldValue = findIterator.getValue();
      removeAt(findIterator);
      return oldValue;
    }
    return null;
  }

  @Override
  public Set<Entry<String, NLENode>> entrySet() {
    // Rebuilt on each call rather than cached; entries use identity equality, so the set has one
    // element per map position visited.
    Set<Entry<String, NLENode>> hashSet = new HashSet<java.util.Map.Entry<String, NLENode>>();
    Iterator beginIterator = beginIterator();
    Iterator endIterator = endIterator();
    while (beginIterator.notEquals(endIterator)) {
      // Captures the current position for the entry; advancing replaces beginIterator with the
      // object returned by next, leaving this one where it is.
      final Iterator iterator = beginIterator;
      hashSet.add(new Entry<String, NLENode>() {
        private Iterator iterator;

        // Sets the field and returns this, so the entry is ready when add receives it.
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

        // Changes the native map through the stored position and returns the value read just
        // before.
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
   * Allocates a native map and takes ownership of it.
   */
  public MapStrNLENodeSPtrConst() {
    this(NLEEditorJniJNI.new_MapStrNLENodeSPtrConst__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.MapStrNLENodeSPtrConst_isEmpty(this.nativePtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.MapStrNLENodeSPtrConst_clear(this.nativePtr, this);
  }

  /**
   * The helpers below hand back new owning Iterator objects, so each one releases its own native
   * handle later.
   */
  private Iterator findIterator(String str) {
    return new Iterator(NLEEditorJniJNI.MapStrNLENodeSPtrConst_find(this.nativePtr, this, str),
        true);
  }

  private Iterator beginIterator() {
    return new Iterator(NLEEditorJniJNI.MapStrNLENodeSPtrConst_begin(this.nativePtr, this), true);
  }

  private Iterator endIterator() {
    return new Iterator(NLEEditorJniJNI.MapStrNLENodeSPtrConst_end(this.nativePtr, this), true);
  }

  private int nativeSize() {
    return NLEEditorJniJNI.MapStrNLENodeSPtrConst_sizeImpl(this.nativePtr, this);
  }

  private boolean nativeContainsKey(String str) {
    return NLEEditorJniJNI.MapStrNLENodeSPtrConst_containsImpl(this.nativePtr, this, str);
  }

  /**
   * Reached only from put on a miss, so it makes no lookup of its own.
   */
  private void putNew(String str, NLENode value) {
    NLEEditorJniJNI.MapStrNLENodeSPtrConst_putUnchecked(this.nativePtr, this, str,
        NLENode.getCPtr(value), value);
  }

  private void removeAt(Iterator iterator) {
    NLEEditorJniJNI.MapStrNLENodeSPtrConst_removeUnchecked(this.nativePtr, this,
        Iterator.getCPtr(iterator), iterator);
  }

  /**
   * Wraps a native position in this map; delete releases it at most once, just as for the map.
   */
  protected static class Iterator {
    private transient long nativePtr;
    protected transient boolean owned;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      this.owned = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    /**
     * Maps a null iterator to handle 0.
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
          NLEEditorJniJNI.delete_MapStrNLENodeSPtrConst_Iterator(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    private Iterator next() {
      return new Iterator(
          NLEEditorJniJNI.MapStrNLENodeSPtrConst_Iterator_getNextUnchecked(this.nativePtr, this),
          true);
    }

    private boolean notEquals(Iterator iterator) {
      return NLEEditorJniJNI.MapStrNLENodeSPtrConst_Iterator_isNot(this.nativePtr, this,
          getCPtr(iterator), iterator);
    }

    private String getKey() {
      return NLEEditorJniJNI.MapStrNLENodeSPtrConst_Iterator_getKey(this.nativePtr, this);
    }

    /**
     * Wraps a nonzero handle in a new owning NLENode each time and returns null for 0.
     */
    private NLENode getValue() {
      long cPtr = NLEEditorJniJNI
          .MapStrNLENodeSPtrConst_Iterator_getValue(this.nativePtr, this);
      return cPtr == 0 ? null
          : new NLENode(cPtr, true);
    }

    private void setValue(NLENode value) {
      NLEEditorJniJNI.MapStrNLENodeSPtrConst_Iterator_setValue(this.nativePtr, this,
          NLENode.getCPtr(value), value);
    }
  }
}
