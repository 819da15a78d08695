/*
 * Maps a native vector of NLEStringStringPair elements onto java.util.List, storing only a handle
 * and an ownership flag. Each operation forwards the handle and this object to a static
 * NLEEditorJniJNI method. Pointer results are wrapped in new NLEStringStringPair objects that own
 * their pointers. Callers should call delete once they are done with the list. finalize does the
 * same as a fallback, and delete does nothing on a zero handle.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEStringStringPairPairSPtr extends AbstractList<NLEStringStringPair> implements RandomAccess {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete releases cPtr; pass false for a vector that is freed
   * elsewhere.
   */
  public VecNLEStringStringPairPairSPtr(long cPtr, boolean cMemoryOwn) {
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
        NLEEditorJniJNI.delete_VecNLEStringStringPairPairSPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public NLEStringStringPair get(int index) {
    return doGet(index);
  }

  @Override
  public NLEStringStringPair set(int index, NLEStringStringPair e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(NLEStringStringPair e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, NLEStringStringPair e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public NLEStringStringPair remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Asks the native vector each time; AbstractList's iterator calls this on every hasNext.
   */
  @Override
  public int size() {
    return sizeInternal();
  }

  public VecNLEStringStringPairPairSPtr() {
    this(NLEEditorJniJNI.new_VecNLEStringStringPairPairSPtr__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_clear(swigCPtr, this);
  }

  private int sizeInternal() {
    return NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_doSize(swigCPtr, this);
  }

  private void doAdd(NLEStringStringPair x) {
    NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_doAdd__SWIG_0(swigCPtr, this, NLEStringStringPair.getCPtr(x), x);
  }

  /**
   * The index is forwarded unchanged, together with the element's pointer and the element itself.
   */
  private void doAdd(int index, NLEStringStringPair x) {
    NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_doAdd__SWIG_1(swigCPtr, this, index, NLEStringStringPair.getCPtr(x), x);
  }

  private NLEStringStringPair doRemove(int index) {
    long cPtr = NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLEStringStringPair(cPtr, true);
  }

  /**
   * Every call wraps the returned pointer anew, so two reads of one index give two different
   * objects; null stands for a zero pointer.
   */
  private NLEStringStringPair doGet(int index) {
    long cPtr = NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLEStringStringPair(cPtr, true);
  }

  private NLEStringStringPair doSet(int index, NLEStringStringPair val) {
    long cPtr = NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_doSet(swigCPtr, this, index, NLEStringStringPair.getCPtr(val), val);
    return (cPtr == 0) ? null : new NLEStringStringPair(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLEStringStringPairPairSPtr_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
