/*
 * Keeps its own native handle in nativePtr2 while NLESegmentSticker receives the upcast value.
 * release frees this handle first and then chains up, so each level frees the handle it holds.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentBrushSticker extends NLESegmentSticker {
  private transient long nativePtr2;

  private transient boolean owned2;

  protected NLESegmentBrushSticker(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentBrushSticker_SWIGSmartPtrUpcast(slot), true);
    this.owned2 = own;
    this.nativePtr2 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr2 != 0L) {
      if (this.owned2) {
        this.owned2 = false;
        NLEEditorJniJNI.delete_NLESegmentBrushSticker(this.nativePtr2);
      } 
      this.nativePtr2 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentBrushSticker_clone(this.nativePtr2, this);
    // Yields null when the native copy returns 0. Otherwise the new NLENode owns the copy, and it
    // is typed as NLENode, not this class.
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentBrushSticker() {
    this(NLEEditorJniJNI.new_NLESegmentBrushSticker(), true);
  }
}
