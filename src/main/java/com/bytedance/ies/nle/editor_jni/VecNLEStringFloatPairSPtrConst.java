/*
 * Same list adapter over a native NLEStringFloatPair vector as the class above, wired to the
 * Const-named NLEEditorJniJNI entry points. AbstractList derives iteration, contains, indexOf,
 * equals and hashCode from the size and get overrides, so each of those walks the native vector
 * through repeated native calls. The handle is released by delete, either directly or through
 * finalize, and only if this instance owns it.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEStringFloatPairSPtrConst extends AbstractList<NLEStringFloatPair> implements RandomAccess {
  /**
   * Ownership flag read by delete; a non-owning wrapper only drops its handle.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public VecNLEStringFloatPairSPtrConst(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the check-and-clear inside, so concurrent callers, including the finalizer
   * thread, cannot free the vector twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NLEEditorJniJNI.delete_VecNLEStringFloatPairSPtrConst(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public NLEStringFloatPair get(int index) {
    return doGet(index);
  }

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

  /**
   * modCount goes up before the removal so iterators over this list fail fast afterwards.
   */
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

  /**
   * Allocates a fresh, empty native vector and marks this wrapper as its owner.
   */
  public VecNLEStringFloatPairSPtrConst() {
    this(NLEEditorJniJNI.new_VecNLEStringFloatPairSPtrConst__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_clear(swigCPtr, this);
  }

  private int sizeInternal() {
    return NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_doSize(swigCPtr, this);
  }

  private void doAdd(NLEStringFloatPair x) {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_doAdd__SWIG_0(swigCPtr, this, NLEStringFloatPair.getCPtr(x), x);
  }

  private void doAdd(int index, NLEStringFloatPair x) {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_doAdd__SWIG_1(swigCPtr, this, index, NLEStringFloatPair.getCPtr(x), x);
  }

  private NLEStringFloatPair doRemove(int index) {
    long cPtr = NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLEStringFloatPair(cPtr, true);
  }

  /**
   * Each non-zero pointer becomes a new owning NLEStringFloatPair; a pointer of 0 yields null.
   */
  private NLEStringFloatPair doGet(int index) {
    long cPtr = NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLEStringFloatPair(cPtr, true);
  }

  private NLEStringFloatPair doSet(int index, NLEStringFloatPair val) {
    long cPtr = NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_doSet(swigCPtr, this, index, NLEStringFloatPair.getCPtr(val), val);
    return (cPtr == 0) ? null : new NLEStringFloatPair(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLEStringFloatPairSPtrConst_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
