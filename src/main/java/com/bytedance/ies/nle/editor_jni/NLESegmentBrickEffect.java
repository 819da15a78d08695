/*
 * Holds a native segment handle alongside the one passed up to NLESegment. The no-argument
 * constructor creates and owns a new native object, release frees it at most once, and clone
 * returns a native copy wrapped as an owning NLENode.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentBrickEffect extends NLESegment {
  private transient long nativePtr;
  private transient boolean owned;
  
  protected NLESegmentBrickEffect(long nativePtr, boolean owned) { super(NLEEditorJniJNI.NLESegmentBrickEffect_SWIGSmartPtrUpcast(nativePtr), true); this.owned = owned; this.nativePtr = nativePtr; }
  
  @Override
  protected void finalize() { release(); }
  
  @Override
  public synchronized void release() {
    long nativePtr = this.nativePtr;
    if (nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentBrickEffect(nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }
  
  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentBrickEffect_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }
  
  public NLESegmentBrickEffect() { this(NLEEditorJniJNI.new_NLESegmentBrickEffect(), true); }
}
