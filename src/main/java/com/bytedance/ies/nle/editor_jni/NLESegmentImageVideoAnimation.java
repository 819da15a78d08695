/*
 * Subtype of NLESegmentVideoAnimation that keeps its native handle private. Construction hands the
 * upcast value to the parent with ownership true, release frees this handle first, and clone
 * returns an owning NLENode around a native copy.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentImageVideoAnimation extends NLESegmentVideoAnimation {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentImageVideoAnimation(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentImageVideoAnimation_SWIGSmartPtrUpcast(slot), true);
    this.owned = own;
    this.nativePtr = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    // A pointer of 0 means it was already released, so nothing is deleted and only the parent
    // release runs.
    if (this.nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentImageVideoAnimation(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentImageVideoAnimation_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentImageVideoAnimation() {
    this(NLEEditorJniJNI.new_NLESegmentImageVideoAnimation(), true);
  }
}
