/*
 * Exposes a native vector of NLEAudioEffectAdjustParamsInfo objects as a java.util.List. Elements
 * cross to native code as handles: inserts pass the element's handle from getCPtr together with
 * the element, and get, set and remove get a handle back that is wrapped in a new Java object.
 * Structural changes bump modCount for AbstractList's iterator checks, while set does not.
 * RandomAccess marks the list for indexed traversal by generic algorithms.
 */
package com.bytedance.ies.nle.editor_jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecNLEAudioEffectAdjustParamsInfo extends AbstractList<NLEAudioEffectAdjustParamsInfo>

 implements RandomAccess 
{

  private transient long nativeHandle;
  private transient boolean owned;

  public VecNLEAudioEffectAdjustParamsInfo(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector only when owned, then zeroes the handle so later calls and finalize
   * skip the free.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        NLEEditorJniJNI.delete_VecNLEAudioEffectAdjustParamsInfo(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override public NLEAudioEffectAdjustParamsInfo get(int index) {
    return getNative(index);
  }

  /**
   * Returns a wrapper around the handle the native side gives back for the element at that index,
   * or null when that handle is zero; modCount is unchanged because the size stays the same.
   */
  @Override public NLEAudioEffectAdjustParamsInfo set(int index, NLEAudioEffectAdjustParamsInfo element) {
    return setNative(index, element);
  }

  @Override public boolean add(NLEAudioEffectAdjustParamsInfo element) {
    // Raised before the native call so an AbstractList iterator still in use throws
    // ConcurrentModificationException.
    modCount += 1;
    appendNative(element);
    return true;
  }

  @Override public void add(int index, NLEAudioEffectAdjustParamsInfo element) {
    modCount += 1;
    insertNative(index, element);
  }

  @Override public NLEAudioEffectAdjustParamsInfo remove(int index) {
    modCount += 1;
    return removeNative(index);
  }

  /**
   * AbstractList passes an exclusive toIndex, so subList(0, 3).clear() removes the first three
   * elements.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) {
    modCount += 1;
    removeRangeNative(fromIndex, toIndex);
  }

  @Override public int size() {
    return nativeSize();
  }

  public VecNLEAudioEffectAdjustParamsInfo() {
    this(NLEEditorJniJNI.new_VecNLEAudioEffectAdjustParamsInfo__SWIG_0(), true);
  }

  @Override
  public boolean isEmpty() {
    return NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_isEmpty(nativeHandle, this);
  }

  @Override
  public void clear() {
    NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_clear(nativeHandle, this);
  }


  private int nativeSize() {
    return NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_doSize(nativeHandle, this);
  }

  private void appendNative(NLEAudioEffectAdjustParamsInfo element) {
    // The element is passed both as its raw handle, obtained through getCPtr, and as the object
    // itself.
    NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_doAdd__SWIG_0(nativeHandle, this, NLEAudioEffectAdjustParamsInfo.getCPtr(element), element);
  }

  private void insertNative(int index, NLEAudioEffectAdjustParamsInfo element) {
    NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_doAdd__SWIG_1(nativeHandle, this, index, NLEAudioEffectAdjustParamsInfo.getCPtr(element), element);
  }

  private NLEAudioEffectAdjustParamsInfo removeNative(int index) {
    // A zero handle becomes null; any other handle is wrapped with ownership, so the returned
    // wrapper's delete or finalize frees the native object it points at.
    long h = NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_doRemove(nativeHandle, this, index);
    return h == 0 ? null : new NLEAudioEffectAdjustParamsInfo(h, true);
  }

  private NLEAudioEffectAdjustParamsInfo getNative(int index) {
    // Each call builds a new wrapper object, so two gets of the same index return distinct Java
    // instances, and == between them is false.
    long h = NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_doGet(nativeHandle, this, index);
    return h == 0 ? null : new NLEAudioEffectAdjustParamsInfo(h, true);
  }

  private NLEAudioEffectAdjustParamsInfo setNative(int index, NLEAudioEffectAdjustParamsInfo element) {
    // The new element goes in as a handle, and the handle that comes back is wrapped the same way
    // as in getNative.
    long h = NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_doSet(nativeHandle, this, index, NLEAudioEffectAdjustParamsInfo.getCPtr(element), element);
    return h == 0 ? null : new NLEAudioEffectAdjustParamsInfo(h, true);
  }

  private void removeRangeNative(int fromIndex, int toIndex) {
    NLEEditorJniJNI.VecNLEAudioEffectAdjustParamsInfo_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

}
