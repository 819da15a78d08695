/*
 * Extends NLESegmentSticker with its own handle in nativePtr4. Construction passes the upcast
 * value up with ownership true, and release frees this level before calling
 * NLESegmentSticker.release.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentEmojiSticker extends NLESegmentSticker {
  private transient long nativePtr4;

  private transient boolean owned4;

  protected NLESegmentEmojiSticker(long slot, boolean own) {
    // The parent is always given ownership of the upcast value, while this level owns the original
    // only when own is true.
    super(NLEEditorJniJNI.NLESegmentEmojiSticker_SWIGSmartPtrUpcast(slot), true);
    this.owned4 = own;
    this.nativePtr4 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr4 != 0L) {
      if (this.owned4) {
        this.owned4 = false;
        NLEEditorJniJNI.delete_NLESegmentEmojiSticker(this.nativePtr4);
      } 
      this.nativePtr4 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentEmojiSticker_clone(this.nativePtr4, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  
  public NLESegmentEmojiSticker() {
    this(NLEEditorJniJNI.new_NLESegmentEmojiSticker(), true);
  }
}
