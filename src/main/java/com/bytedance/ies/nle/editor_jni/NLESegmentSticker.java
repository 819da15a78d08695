/*
 * Base wrapper for the sticker subtypes in this package. It holds one native handle that release
 * deletes once when owned, and the subtypes call its release after freeing their own handles.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentSticker extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentSticker(long nativePtr, boolean owned) {
    super(NLEEditorJniJNI.NLESegmentSticker_SWIGSmartPtrUpcast(nativePtr), true);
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
        NLEEditorJniJNI.delete_NLESegmentSticker(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    // Copies through native code using the current pointer, and a result of 0 becomes null.
    long slot = NLEEditorJniJNI.NLESegmentSticker_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentSticker() {
    this(NLEEditorJniJNI.new_NLESegmentSticker(), true);
  }
}
