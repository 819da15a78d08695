package com.bytedance.ies.nle.editor_jni;

/**
 * Owns or borrows a native segment depending on the flag given at construction. The public
 * constructor always allocates a new native object and owns it.
 */
public class NLESegmentColor extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentColor(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentColor_SWIGSmartPtrUpcast(slot), true);
    this.owned = own;
    this.nativePtr = slot;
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
        NLEEditorJniJNI.delete_NLESegmentColor(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentColor_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentColor() {
    this(NLEEditorJniJNI.new_NLESegmentColor(), true);
  }
}
