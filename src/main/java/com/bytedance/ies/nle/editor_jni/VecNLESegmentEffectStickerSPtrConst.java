/*
 * Same list-over-native-vector wrapper as its sibling above, but bound to the NLEEditorJniJNI
 * functions whose names carry the Const suffix, and it still overrides set, add, remove,
 * removeRange and clear and forwards them natively. Reads go through size and get, which
 * AbstractList uses for its iterator and search methods. add, remove and removeRange bump modCount
 * first. Native memory is freed by delete only when the instance owns it.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLESegmentEffectStickerSPtrConst extends AbstractList<NLESegmentEffectSticker> implements RandomAccess {
  /**
   * Decides whether delete frees the native vector; it is cleared before the free so a repeated
   * delete cannot free it again.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps a handle obtained elsewhere; with cMemoryOwn false the native vector is left for its
   * other holder to free.
   */
  public VecNLESegmentEffectStickerSPtrConst(long cPtr, boolean cMemoryOwn) {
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
        NLEEditorJniJNI.delete_VecNLESegmentEffectStickerSPtrConst(swigCPtr);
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

  /**
   * No index check is done in Java; the index goes to the native call as given.
   */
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

  public VecNLESegmentEffectStickerSPtrConst() {
    this(NLEEditorJniJNI.new_VecNLESegmentEffectStickerSPtrConst__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_clear(swigCPtr, this);
  }

  private int sizeInternal() {
    return NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_doSize(swigCPtr, this);
  }

  private void doAdd(NLESegmentEffectSticker x) {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_doAdd__SWIG_0(swigCPtr, this, NLESegmentEffectSticker.getCPtr(x), x);
  }

  private void doAdd(int index, NLESegmentEffectSticker x) {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_doAdd__SWIG_1(swigCPtr, this, index, NLESegmentEffectSticker.getCPtr(x), x);
  }

  /**
   * Each removed element comes back as a new owning wrapper, or as null when the native call
   * returns 0.
   */
  private NLESegmentEffectSticker doRemove(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegmentEffectSticker(cPtr, true);
  }

  private NLESegmentEffectSticker doGet(int index) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new NLESegmentEffectSticker(cPtr, true);
  }

  private NLESegmentEffectSticker doSet(int index, NLESegmentEffectSticker val) {
    long cPtr = NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_doSet(swigCPtr, this, index, NLESegmentEffectSticker.getCPtr(val), val);
    return (cPtr == 0) ? null : new NLESegmentEffectSticker(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLESegmentEffectStickerSPtrConst_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
