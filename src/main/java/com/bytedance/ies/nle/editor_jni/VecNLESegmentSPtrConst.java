/*
 * Wraps a native vector of NLESegment as a java.util.List through the Const-named NLEEditorJniJNI
 * functions. The class holds one native handle and one ownership flag. Reads, writes and size all
 * pass that handle along with this object, and results that are pointers are turned into new
 * NLESegment wrappers. delete, which finalize also calls, releases the vector when it is owned and
 * zeroes the handle.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLESegmentSPtrConst extends AbstractList<NLESegment> implements RandomAccess {
  private transient boolean swigCMemOwn;
  /**
   * Transient, so Java serialization skips it and a deserialized copy would hold 0 rather than a
   * stale address.
   */
  private transient long swigCPtr;

  public VecNLESegmentSPtrConst(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Frees an owned vector when the garbage collector reclaims the wrapper; this does nothing after
   * an explicit delete because the handle is already 0.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NLEEditorJniJNI.delete_VecNLESegmentSPtrConst(swigCPtr);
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

  /**
   * A call such as subList(2, 4).clear() on this list arrives here as fromIndex 2 and toIndex 4,
   * which are passed to native code unchanged.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return sizeInternal();
  }

  public VecNLESegmentSPtrConst() {
    this(NLEEditorJniJNI.new_VecNLESegmentSPtrConst__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLESegmentSPtrConst_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLESegmentSPtrConst_clear(swigCPtr, this);
  }

  private int sizeInternal() {
    return NLEEditorJniJNI.VecNLESegmentSPtrConst_doSize(swigCPtr, this);
  }

  /**
   * Both the element's pointer and the element object are passed; the object argument keeps the
   * wrapper reachable for the length of the native call.
   */
  private void doAdd(NLESegment x) {
    NLEEditorJniJNI.VecNLESegmentSPtrConst_doAdd__SWIG_0(swigCPtr, this, NLESegment.getCPtr(x), x);
  }

  private void doAdd(int index, NLESegment x) {
    NLEEditorJniJNI.VecNLESegmentSPtrConst_doAdd__SWIG_1(swigCPtr, this, index, NLESegment.getCPtr(x), x);
  }

  private NLESegment doRemove(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentSPtrConst_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegment(cPtr, true);
  }

  private NLESegment doGet(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentSPtrConst_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegment(cPtr, true);
  }

  private NLESegment doSet(int index, NLESegment val) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentSPtrConst_doSet(swigCPtr, this, index, NLESegment.getCPtr(val), val);
    return (cPtr == 0) ? null : new NLESegment(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLESegmentSPtrConst_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
