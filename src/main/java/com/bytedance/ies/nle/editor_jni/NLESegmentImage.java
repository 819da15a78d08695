/*
 * Java handle over a native segment object. A wrapper built with owned true frees it through
 * release, which is synchronized, does nothing at this level on a second call, and is also reached
 * from finalize.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentImage extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentImage(long nativePtr, boolean owned) {
    super(NLEEditorJniJNI.NLESegmentImage_SWIGSmartPtrUpcast(nativePtr), true);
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
        NLEEditorJniJNI.delete_NLESegmentImage(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentImage_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  /**
   * Allocates natively and takes ownership, so release will delete the object.
   */
  public NLESegmentImage() {
    this(NLEEditorJniJNI.new_NLESegmentImage(), true);
  }
}
