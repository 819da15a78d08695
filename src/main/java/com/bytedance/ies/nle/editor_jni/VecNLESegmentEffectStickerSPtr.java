/*
 * Exposes a native vector of NLESegmentEffectSticker elements as a java.util.List. The wrapper
 * keeps only a native handle and an ownership flag, and every list operation forwards that handle
 * plus this object to a static NLEEditorJniJNI call. AbstractList supplies iteration, indexOf,
 * contains, equals and hashCode on top of the size and get overrides. Elements come back as new
 * wrappers around returned pointers, and an owned native vector is released through delete, called
 * directly or by finalize.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLESegmentEffectStickerSPtr extends AbstractList<NLESegmentEffectSticker> implements RandomAccess {
  private transient boolean swigCMemOwn;
  /**
   * Address of the native vector; delete sets it to 0, after which the list should not be used.
   */
  private transient long swigCPtr;

  public VecNLESegmentEffectStickerSPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot free the vector twice: the first
   * owning call clears the flag and frees, and any later call finds a zero handle and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NLEEditorJniJNI.delete_VecNLESegmentEffectStickerSPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public NLESegmentEffectSticker get(int index) {
    return doGet(index);
  }

  @Override
  public NLESegmentEffectSticker set(int index, NLESegmentEffectSticker e) {
    return doSet(index, e);
  }

  /**
   * Raising modCount before the native append makes open iterators fail with
   * ConcurrentModificationException on their next step; the result is always true.
   */
  @Override
  public boolean add(NLESegmentEffectSticker e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, NLESegmentEffectSticker e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public NLESegmentEffectSticker remove(int index) {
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

  public VecNLESegmentEffectStickerSPtr() {
    this(NLEEditorJniJNI.new_VecNLESegmentEffectStickerSPtr__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_clear(swigCPtr, this);
  }

  private int sizeInternal() {
    return NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_doSize(swigCPtr, this);
  }

  private void doAdd(NLESegmentEffectSticker x) {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_doAdd__SWIG_0(swigCPtr, this, NLESegmentEffectSticker.getCPtr(x), x);
  }

  private void doAdd(int index, NLESegmentEffectSticker x) {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_doAdd__SWIG_1(swigCPtr, this, index, NLESegmentEffectSticker.getCPtr(x), x);
  }

  private NLESegmentEffectSticker doRemove(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegmentEffectSticker(cPtr, true);
  }

  /**
   * Zero from the native side maps to null; otherwise the pointer is wrapped with ownership true.
   */
  private NLESegmentEffectSticker doGet(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegmentEffectSticker(cPtr, true);
  }

  private NLESegmentEffectSticker doSet(int index, NLESegmentEffectSticker val) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_doSet(swigCPtr, this, index, NLESegmentEffectSticker.getCPtr(val), val);
    return (cPtr == 0) ? null : new NLESegmentEffectSticker(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtr_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
