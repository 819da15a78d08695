/*
 * Shows a native vector of 64-bit integers as a java.util.List, sending each list operation to a
 * native call on the held handle. Public methods box and unbox between Long and long and pass
 * through private helpers that make the native calls. modCount is increased for every structural
 * change so AbstractList iterators can fail fast. RandomAccess tells generic algorithms to prefer
 * indexed loops.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecLongLong extends AbstractList<Long>

 implements RandomAccess 
{

  private transient long nativeHandle;
  private transient boolean owned;

  public VecLongLong(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector only if owned, then zeroes the handle so that a second delete or the
   * finalizer does nothing more.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        NLEEditorJniJNI.delete_VecLongLong(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override public Long get(int index) {
    return getNative(index);
  }

  /**
   * Replacement leaves the size alone, so modCount is not raised; a null Long throws
   * NullPointerException when it is unboxed to long.
   */
  @Override public Long set(int index, Long element) {
    return setNative(index, element);
  }

  @Override public boolean add(Long element) {
    // Incremented ahead of the native call so an iterator from AbstractList that is still open
    // throws ConcurrentModificationException.
    modCount += 1;
    appendNative(element);
    return true;
  }

  @Override public void add(int index, Long element) {
    modCount += 1;
    insertNative(index, element);
  }

  @Override public Long remove(int index) {
    modCount += 1;
    return removeNative(index);
  }

  /**
   * Reached from AbstractList paths such as subList(1, 4).clear(); toIndex is exclusive, so that
   * removes three elements, at 1, 2 and 3.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) {
    modCount += 1;
    removeRangeNative(fromIndex, toIndex);
  }

  @Override public int size() {
    return nativeSize();
  }

  public VecLongLong() {
    this(NLEEditorJniJNI.new_VecLongLong__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecLongLong_isEmpty(nativeHandle, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecLongLong_clear(nativeHandle, this);
  }


  /**
   * The helpers take and return primitive longs; boxing takes place in the public methods.
   */
  private int nativeSize() {
    return NLEEditorJniJNI.VecLongLong_doSize(nativeHandle, this);
  }

  private void appendNative(long element) {
    NLEEditorJniJNI.VecLongLong_doAdd__SWIG_0(nativeHandle, this, element);
  }

  private void insertNative(int index, long element) {
    NLEEditorJniJNI.VecLongLong_doAdd__SWIG_1(nativeHandle, this, index, element);
  }

  private long removeNative(int index) {
    return NLEEditorJniJNI.VecLongLong_doRemove(nativeHandle, this, index);
  }

  private long getNative(int index) {
    return NLEEditorJniJNI.VecLongLong_doGet(nativeHandle, this, index);
  }

  private long setNative(int index, long element) {
    return NLEEditorJniJNI.VecLongLong_doSet(nativeHandle, this, index, element);
  }

  private void removeRangeNative(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecLongLong_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

}
