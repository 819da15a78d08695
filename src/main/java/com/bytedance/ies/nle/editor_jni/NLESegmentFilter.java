/*
 * Base wrapper extended by the filter subclasses in this package. It holds one native segment
 * handle, which release frees once when owned before NLESegment releases its own.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentFilter extends NLESegment {
  private transient long nativePtr;

  private transient boolean owned;

  protected NLESegmentFilter(long nativePtr, boolean owned) {
    super(NLEEditorJniJNI.NLESegmentFilter_SWIGSmartPtrUpcast(nativePtr), true);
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
        NLEEditorJniJNI.delete_NLESegmentFilter(this.nativePtr);
      } 
      this.nativePtr = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    // Null means the native copy returned 0. Any other value is wrapped with ownership true.
    long slot = NLEEditorJniJNI.NLESegmentFilter_clone(this.nativePtr, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentFilter() {
    this(NLEEditorJniJNI.new_NLESegmentFilter(), true);
  }
}
