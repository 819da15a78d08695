/*
 * Adapts a native vector of NLESegment to the java.util.List interface by forwarding each
 * operation, with the stored handle and this wrapper, to a static NLEEditorJniJNI method. Nothing
 * is cached on the Java side: size, get and isEmpty ask the native vector every time, so results
 * reflect changes made natively. Ownership of the vector decides whether delete, or finalize,
 * frees it.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLESegmentSPtr extends AbstractList<NLESegment> implements RandomAccess {
  /**
   * When true, this wrapper is responsible for freeing the native vector, at most once.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public VecNLESegmentSPtr(long cPtr, boolean cMemoryOwn) {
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
        NLEEditorJniJNI.delete_VecNLESegmentSPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public NLESegment get(int index) {
    return doGet(index);
  }

  @Override
  public NLESegment set(int index, NLESegment e) {
    return doSet(index, e);
  }

  /**
   * Structural changes raise modCount so AbstractList iterators detect them; add(e) never returns
   * false.
   */
  @Override
  public boolean add(NLESegment e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, NLESegment e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public NLESegment remove(int index) {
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
   * Creates an empty native vector owned by this wrapper.
   */
  public VecNLESegmentSPtr() {
    this(NLEEditorJniJNI.new_VecNLESegmentSPtr__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLESegmentSPtr_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLESegmentSPtr_clear(swigCPtr, this);
  }

  private int sizeInternal() {
    return NLEEditorJniJNI.VecNLESegmentSPtr_doSize(swigCPtr, this);
  }

  private void doAdd(NLESegment x) {
    NLEEditorJniJNI.VecNLESegmentSPtr_doAdd__SWIG_0(swigCPtr, this, NLESegment.getCPtr(x), x);
  }

  private void doAdd(int index, NLESegment x) {
    NLEEditorJniJNI.VecNLESegmentSPtr_doAdd__SWIG_1(swigCPtr, this, index, NLESegment.getCPtr(x), x);
  }

  private NLESegment doRemove(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentSPtr_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegment(cPtr, true);
  }

  /**
   * A new wrapper is built on every call, so get(0) twice yields two distinct objects for the same
   * slot and == between them is false.
   */
  private NLESegment doGet(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentSPtr_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegment(cPtr, true);
  }

  private NLESegment doSet(int index, NLESegment val) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentSPtr_doSet(swigCPtr, this, index, NLESegment.getCPtr(val), val);
    return (cPtr == 0) ? null : new NLESegment(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLESegmentSPtr_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
