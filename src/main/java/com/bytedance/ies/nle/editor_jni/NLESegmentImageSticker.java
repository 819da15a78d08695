/*
 * Sticker subtype with its own handle in nativePtr7. release deletes it if owned7 is set, zeroes
 * it, then runs NLESegmentSticker.release, so this level and NLESegmentSticker both clear their
 * pointers.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentImageSticker extends NLESegmentSticker {
  private transient long nativePtr7;

  private transient boolean owned7;

  protected NLESegmentImageSticker(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentImageSticker_SWIGSmartPtrUpcast(slot), true);
    this.owned7 = own;
    this.nativePtr7 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr7 != 0L) {
      if (this.owned7) {
        this.owned7 = false;
        NLEEditorJniJNI.delete_NLESegmentImageSticker(this.nativePtr7);
      } 
      this.nativePtr7 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentImageSticker_clone(this.nativePtr7, this);
    // Returns null if native code returned 0, otherwise an NLENode that owns the copy.
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentImageSticker() {
    this(NLEEditorJniJNI.new_NLESegmentImageSticker(), true);
  }
}
