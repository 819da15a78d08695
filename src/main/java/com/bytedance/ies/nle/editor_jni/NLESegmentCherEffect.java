/*
 * Wraps a native segment. The public constructor allocates and owns it, release deletes it only
 * when owned and then lets NLESegment release its upcast handle, and finalize repeats release as a
 * fallback.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentCherEffect extends NLESegment {
  private transient long nativePtr;
  
  private transient boolean owned;
  
  /**
   * When owned is false the native object belongs elsewhere, and release only forgets the pointer.
   */
  protected NLESegmentCherEffect(long nativePtr, boolean owned) { super(NLEEditorJniJNI.NLESegmentCherEffect_SWIGSmartPtrUpcast(nativePtr), true); this.owned = owned; this.nativePtr = nativePtr; }
  
  @Override
  protected void finalize() { release(); }
  
  @Override
  public synchronized void release() {
    long nativePtr = this.nativePtr;
    if (nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentCherEffect(nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }
  
  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentCherEffect_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentCherEffect() {
    this(NLEEditorJniJNI.new_NLESegmentCherEffect(), true);
  }
}
