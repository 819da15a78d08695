/*
 * Wraps a native segment and exposes its raw pointer through getCPtr to code in the same package.
 * The pointer stays set until release, which deletes it if owned and zeroes it.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentEffectSticker extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentEffectSticker(long nativePtr, boolean owned) {
    super(NLEEditorJniJNI.NLESegmentEffectSticker_SWIGSmartPtrUpcast(nativePtr), true);
    this.owned = owned;
    this.nativePtr = nativePtr;
  }
  
  /**
   * Gives 0 for a null wrapper and also 0 after release has run, so 0 stands for both cases.
   */
  protected static long getCPtr(NLESegmentEffectSticker sticker) { return (sticker == null) ? 0L : sticker.nativePtr; }
  
  @Override
  protected void finalize() { release(); }
  
  @Override
  public synchronized void release() {
    if (this.nativePtr != 0L) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLESegmentEffectSticker(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }
  
  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentEffectSticker_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }
  
  public NLESegmentEffectSticker() { this(NLEEditorJniJNI.new_NLESegmentEffectSticker(), true); }
}
