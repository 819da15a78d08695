/*
 * Wraps one native segment. release deletes it only when owned, always zeroes the pointer and
 * always chains to NLESegment.release, so calling it twice deletes at most once at this level.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentMV extends NLESegment {
  private transient long nativePtr;
  private transient boolean owned;
  
  protected NLESegmentMV(long nativePtr, boolean owned) {
    super(NLEEditorJniJNI.NLESegmentMV_SWIGSmartPtrUpcast(nativePtr), true);
    this.owned = owned;
    this.nativePtr = nativePtr;
  }
  
  @Override
  protected void finalize() { release(); }
  
  @Override
  public synchronized void release() {
    long nativePtr = this.nativePtr;
    if (nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentMV(nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }
  
  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentMV_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }
  
  /**
   * The new native object is owned, so it is freed only when this wrapper is released or
   * finalized.
   */
  public NLESegmentMV() {
    this(NLEEditorJniJNI.new_NLESegmentMV(), true);
  }
}
