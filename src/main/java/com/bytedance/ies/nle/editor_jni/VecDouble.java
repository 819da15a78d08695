/*
 * Exposes a native vector of doubles as a java.util.List, forwarding each list operation to a
 * native call on the held handle. Public methods box and unbox between Double and double and pass
 * through private helpers that make the native calls. Structural changes bump modCount so that
 * iterators from AbstractList can detect changes made during iteration. RandomAccess tells generic
 * algorithms to use indexed loops.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecDouble extends AbstractList<Double>

 implements RandomAccess 
{

  private transient long nativeHandle;
  private transient boolean owned;

  public VecDouble(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector only when owned, then zeroes the handle so later calls, including
   * finalize, skip the free.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        NLEEditorJniJNI.delete_VecDouble(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override public Double get(int index) {
    return getNative(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left as is; a null element
   * throws NullPointerException when it is unboxed for the native call.
   */
  @Override public Double set(int index, Double element) {
    return setNative(index, element);
  }

  @Override public boolean add(Double element) {
    // Incremented before the native call, so an AbstractList iterator created earlier throws
    // ConcurrentModificationException on its next step.
    modCount += 1;
    appendNative(element);
    return true;
  }

  @Override public void add(int index, Double element) {
    modCount += 1;
    insertNative(index, element);
  }

  @Override public Double remove(int index) {
    modCount += 1;
    return removeNative(index);
  }

  /**
   * AbstractList reaches this through calls such as subList(1, 3).clear(), with toIndex exclusive,
   * so on five elements that call leaves three.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) {
    modCount += 1;
    removeRangeNative(fromIndex, toIndex);
  }

  @Override public int size() {
    return nativeSize();
  }

  public VecDouble() {
    this(NLEEditorJniJNI.new_VecDouble__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecDouble_isEmpty(nativeHandle, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecDouble_clear(nativeHandle, this);
  }


  /**
   * These helpers take primitive doubles, so boxing and unboxing happen in the public methods that
   * call them.
   */
  private int nativeSize() {
    return NLEEditorJniJNI.VecDouble_doSize(nativeHandle, this);
  }

  private void appendNative(double element) {
    NLEEditorJniJNI.VecDouble_doAdd__SWIG_0(nativeHandle, this, element);
  }

  private void insertNative(int index, double element) {
    NLEEditorJniJNI.VecDouble_doAdd__SWIG_1(nativeHandle, this, index, element);
  }

  private double removeNative(int index) {
    return NLEEditorJniJNI.VecDouble_doRemove(nativeHandle, this, index);
  }

  private double getNative(int index) {
    return NLEEditorJniJNI.VecDouble_doGet(nativeHandle, this, index);
  }

  private double setNative(int index, double element) {
    return NLEEditorJniJNI.VecDouble_doSet(nativeHandle, this, index, element);
  }

  private void removeRangeNative(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecDouble_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

}
