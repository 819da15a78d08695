package com.bytedance.ies.nle.editor_jni;

/**
 * Java side of a native segment. Construction without arguments allocates an owned native object,
 * release frees it at most once, and clone produces an owning NLENode around a native copy.
 */
public class NLESegmentEffect extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentEffect(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentEffect_SWIGSmartPtrUpcast(slot), true);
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
        NLEEditorJniJNI.delete_NLESegmentEffect(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentEffect_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  
  /**
   * Passes ownership true, so this wrapper is responsible for deleting what new_NLESegmentEffect
   * allocated.
   */
  public NLESegmentEffect() {
    this(NLEEditorJniJNI.new_NLESegmentEffect(), true);
  }
}
