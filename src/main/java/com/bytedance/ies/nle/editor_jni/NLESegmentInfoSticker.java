/*
 * Sticker subtype that tracks its native handle in nativePtr8 with the flag owned8. The
 * no-argument constructor allocates and owns, while the protected one can wrap a borrowed pointer
 * that release will not delete.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentInfoSticker extends NLESegmentSticker {
  private transient long nativePtr8;

  private transient boolean owned8;

  protected NLESegmentInfoSticker(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentInfoSticker_SWIGSmartPtrUpcast(slot), true);
    this.owned8 = own;
    this.nativePtr8 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr8 != 0L) {
      if (this.owned8) {
        this.owned8 = false;
        NLEEditorJniJNI.delete_NLESegmentInfoSticker(this.nativePtr8);
      } 
      this.nativePtr8 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentInfoSticker_clone(this.nativePtr8, this);
    // A 0 result from the native copy becomes null.
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentInfoSticker() {
    this(NLEEditorJniJNI.new_NLESegmentInfoSticker(), true);
  }
}
