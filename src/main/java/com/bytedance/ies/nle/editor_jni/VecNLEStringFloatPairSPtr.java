/*
 * Presents a native vector of NLEStringFloatPair elements as a random-access java.util.List. Each
 * public list method funnels into a private helper that calls NLEEditorJniJNI with the stored
 * handle. Pointer results become fresh NLEStringFloatPair wrappers, and a zero pointer becomes
 * null. The native vector lives until delete or finalize frees it, which happens only when this
 * instance was created as its owner.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEStringFloatPairSPtr extends AbstractList<NLEStringFloatPair> implements RandomAccess {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Takes over an existing native vector; passing cMemoryOwn true hands this wrapper the duty of
   * freeing it.
   */
  public VecNLEStringFloatPairSPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NLEEditorJniJNI.delete_VecNLEStringFloatPairSPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public NLEStringFloatPair get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount is left alone and running
   * iterators keep working.
   */
  @Override
  public NLEStringFloatPair set(int index, NLEStringFloatPair e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(NLEStringFloatPair e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, NLEStringFloatPair e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public NLEStringFloatPair remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return sizeInternal();
  }

  public VecNLEStringFloatPairSPtr() {
    this(NLEEditorJniJNI.new_VecNLEStringFloatPairSPtr__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLEStringFloatPairSPtr_isEmpty(swigCPtr, this);
  }

  /**
   * Empties the native vector with a single native call rather than AbstractList's removeRange
   * over the whole list.
   */
  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtr_clear(swigCPtr, this);
  }

  private int sizeInternal() {
    return NLEEditorJniJNI.VecNLEStringFloatPairSPtr_doSize(swigCPtr, this);
  }

  private void doAdd(NLEStringFloatPair x) {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtr_doAdd__SWIG_0(swigCPtr, this, NLEStringFloatPair.getCPtr(x), x);
  }

  private void doAdd(int index, NLEStringFloatPair x) {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtr_doAdd__SWIG_1(swigCPtr, this, index, NLEStringFloatPair.getCPtr(x), x);
  }

  private NLEStringFloatPair doRemove(int index) {
    long cPtr = NLEEditorJniJNI.VecNLEStringFloatPairSPtr_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLEStringFloatPair(cPtr, true);
  }

  private NLEStringFloatPair doGet(int index) {
    long cPtr = NLEEditorJniJNI.VecNLEStringFloatPairSPtr_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLEStringFloatPair(cPtr, true);
  }

  /**
   * Wraps the pointer returned by the native set with ownership, or yields null when that pointer
   * is 0.
   */
  private NLEStringFloatPair doSet(int index, NLEStringFloatPair val) {
    long cPtr = NLEEditorJniJNI.VecNLEStringFloatPairSPtr_doSet(swigCPtr, this, index, NLEStringFloatPair.getCPtr(val), val);
    return (cPtr == 0) ? null : new NLEStringFloatPair(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtr_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
