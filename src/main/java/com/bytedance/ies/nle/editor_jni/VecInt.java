/*
 * Adapts a native vector of ints to the java.util.List interface, with each operation handled by a
 * native call on the held handle. Public methods box and unbox between Integer and int and
 * delegate to private helpers that make the native calls. Each structural change increments
 * modCount so AbstractList iterators detect modification. RandomAccess signals indexed access to
 * generic algorithms.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecInt extends AbstractList<Integer>

 implements RandomAccess 
{

  private transient long nativeHandle;
  private transient boolean owned;

  public VecInt(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The native vector is freed only when owned, and the handle is zeroed afterwards so repeated
   * calls and finalize skip it.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        NLEEditorJniJNI.delete_VecInt(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override public Integer get(int index) {
    return getNative(index);
  }

  /**
   * Overwriting an element is not structural, so modCount is unchanged; a null Integer throws
   * NullPointerException on unboxing.
   */
  @Override public Integer set(int index, Integer element) {
    return setNative(index, element);
  }

  @Override public boolean add(Integer element) {
    // Bumped first so that any AbstractList iterator opened before this change throws
    // ConcurrentModificationException.
    modCount += 1;
    appendNative(element);
    return true;
  }

  @Override public void add(int index, Integer element) {
    modCount += 1;
    insertNative(index, element);
  }

  @Override public Integer remove(int index) {
    modCount += 1;
    return removeNative(index);
  }

  /**
   * AbstractList calls this with an exclusive toIndex, for example subList(0, 2).clear() removes
   * the first two elements.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) {
    modCount += 1;
    removeRangeNative(fromIndex, toIndex);
  }

  @Override public int size() {
    return nativeSize();
  }

  public VecInt() {
    this(NLEEditorJniJNI.new_VecInt__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecInt_isEmpty(nativeHandle, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecInt_clear(nativeHandle, this);
  }


  /**
   * The helpers use primitive ints, so the public methods do the boxing.
   */
  private int nativeSize() {
    return NLEEditorJniJNI.VecInt_doSize(nativeHandle, this);
  }

  private void appendNative(int element) {
    NLEEditorJniJNI.VecInt_doAdd__SWIG_0(nativeHandle, this, element);
  }

  private void insertNative(int index, int element) {
    NLEEditorJniJNI.VecInt_doAdd__SWIG_1(nativeHandle, this, index, element);
  }

  private int removeNative(int index) {
    return NLEEditorJniJNI.VecInt_doRemove(nativeHandle, this, index);
  }

  private int getNative(int index) {
    return NLEEditorJniJNI.VecInt_doGet(nativeHandle, this, index);
  }

  private int setNative(int index, int element) {
    return NLEEditorJniJNI.VecInt_doSet(nativeHandle, this, index, element);
  }

  private void removeRangeNative(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecInt_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

}
