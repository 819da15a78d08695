/*
 * Java handle for a native segment. release zeroes the pointer, so later calls and finalize do
 * nothing at this level, while clone returns a freshly copied native node wrapped as an NLENode.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentChromaChannel extends NLESegment {
  private transient long nativePtr;
  
  private transient boolean owned;
  
  protected NLESegmentChromaChannel(long nativePtr, boolean owned) { super(NLEEditorJniJNI.NLESegmentChromaChannel_SWIGSmartPtrUpcast(nativePtr), true); this.owned = owned; this.nativePtr = nativePtr; }
  
  @Override
  protected void finalize() { release(); }
  
  @Override
  public synchronized void release() {
    long nativePtr = this.nativePtr;
    if (nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentChromaChannel(nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    // The copy is made from the current pointer, and the result is a plain NLENode created with
    // ownership true.
    long slot = NLEEditorJniJNI.NLESegmentChromaChannel_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }
  
  public NLESegmentChromaChannel() {
    this(NLEEditorJniJNI.new_NLESegmentChromaChannel(), true);
  }
}
