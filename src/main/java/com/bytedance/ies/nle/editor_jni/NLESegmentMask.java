/*
 * Native segment wrapper. Public construction allocates and owns, clone returns null or an owning
 * NLENode around a native copy, and release frees the owned handle once before NLESegment.release.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentMask extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentMask(long nativePtr, boolean owned) {
    // NLESegment receives the upcast value and is always told it owns it.
    super(NLEEditorJniJNI.NLESegmentMask_SWIGSmartPtrUpcast(nativePtr), true);
    this.owned = owned;
    this.nativePtr = nativePtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentMask(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentMask_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentMask() {
    this(NLEEditorJniJNI.new_NLESegmentMask(), true);
  }
}
