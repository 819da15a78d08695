/*
 * Wraps a native segment with create, release and clone. release deletes the native object only if
 * this wrapper owns it, sets the pointer to 0, then always calls NLESegment.release.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentComposite extends NLESegment {
  private transient long nativePtr;
  
  private transient boolean owned;
  
  protected NLESegmentComposite(long nativePtr, boolean owned) { super(NLEEditorJniJNI.NLESegmentComposite_SWIGSmartPtrUpcast(nativePtr), true); this.owned = owned; this.nativePtr = nativePtr; }
  
  @Override
  protected void finalize() { release(); }
  
  @Override
  public synchronized void release() {
    // The pointer is zeroed whether or not it was owned, so a borrowed handle is dropped without
    // being deleted.
    long nativePtr = this.nativePtr;
    if (nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentComposite(nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }
  
  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentComposite_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }
  
  public NLESegmentComposite() {
    this(NLEEditorJniJNI.new_NLESegmentComposite(), true);
  }
}
