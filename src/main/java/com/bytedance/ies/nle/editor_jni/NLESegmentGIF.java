/*
 * Wraps a native segment. The public constructor allocates an owned object, release deletes it
 * when owned and zeroes the pointer, and finalize calls release so garbage collection can still
 * free it.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentGIF extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentGIF(long nativePtr, boolean owned) {
    super(NLEEditorJniJNI.NLESegmentGIF_SWIGSmartPtrUpcast(nativePtr), true);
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
        NLEEditorJniJNI.delete_NLESegmentGIF(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentGIF_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentGIF() {
    this(NLEEditorJniJNI.new_NLESegmentGIF(), true);
  }
}
