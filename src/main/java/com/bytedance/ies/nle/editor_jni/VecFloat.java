/*
 * Makes a native vector of floats usable as a java.util.List, with each operation forwarded to a
 * native call through the handle. The public overrides convert between Float and float and call
 * private helpers that do the native work. modCount rises on every add, remove and removeRange so
 * that AbstractList iterators fail fast. RandomAccess marks the list for indexed traversal.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecFloat extends AbstractList<Float>

 implements RandomAccess 
{

  private transient long nativeHandle;
  private transient boolean owned;

  public VecFloat(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owned handle is freed; the handle is then set to zero so a later delete or finalize
   * does no native work.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        NLEEditorJniJNI.delete_VecFloat(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override public Float get(int index) {
    return getNative(index);
  }

  /**
   * set is not structural and does not touch modCount; passing null fails with
   * NullPointerException when it is unboxed to float.
   */
  @Override public Float set(int index, Float element) {
    return setNative(index, element);
  }

  @Override public boolean add(Float element) {
    // Raised before the native append, so an AbstractList iterator still in use reports
    // ConcurrentModificationException.
    modCount += 1;
    appendNative(element);
    return true;
  }

  @Override public void add(int index, Float element) {
    modCount += 1;
    insertNative(index, element);
  }

  @Override public Float remove(int index) {
    modCount += 1;
    return removeNative(index);
  }

  /**
   * Called by AbstractList for range removals such as subList(2, 4).clear(); toIndex is exclusive,
   * so that call removes the elements at 2 and 3.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) {
    modCount += 1;
    removeRangeNative(fromIndex, toIndex);
  }

  @Override public int size() {
    return nativeSize();
  }

  public VecFloat() {
    this(NLEEditorJniJNI.new_VecFloat__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecFloat_isEmpty(nativeHandle, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecFloat_clear(nativeHandle, this);
  }


  /**
   * Each helper works on primitive floats; conversion to and from Float happens in the public
   * methods.
   */
  private int nativeSize() {
    return NLEEditorJniJNI.VecFloat_doSize(nativeHandle, this);
  }

  private void appendNative(float element) {
    NLEEditorJniJNI.VecFloat_doAdd__SWIG_0(nativeHandle, this, element);
  }

  private void insertNative(int index, float element) {
    NLEEditorJniJNI.VecFloat_doAdd__SWIG_1(nativeHandle, this, index, element);
  }

  private float removeNative(int index) {
    return NLEEditorJniJNI.VecFloat_doRemove(nativeHandle, this, index);
  }

  private float getNative(int index) {
    return NLEEditorJniJNI.VecFloat_doGet(nativeHandle, this, index);
  }

  private float setNative(int index, float element) {
    return NLEEditorJniJNI.VecFloat_doSet(nativeHandle, this, index, element);
  }

  private void removeRangeNative(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecFloat_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

}
