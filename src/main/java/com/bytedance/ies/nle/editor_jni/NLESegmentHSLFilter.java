/*
 * Filter subtype that keeps its native handle in nativePtr6. clone wraps a native copy as an
 * owning NLENode, and release deletes the handle once when owned before deferring to
 * NLESegmentFilter.release.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentHSLFilter extends NLESegmentFilter {
  private transient long nativePtr6;

  private transient boolean owned6;

  protected NLESegmentHSLFilter(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentHSLFilter_SWIGSmartPtrUpcast(slot), true);
    this.owned6 = own;
    this.nativePtr6 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr6 != 0L) {
      // owned6 is cleared before the delete, so a later call through finalize finds nothing to
      // free.
      if (this.owned6) {
        this.owned6 = false;
        NLEEditorJniJNI.delete_NLESegmentHSLFilter(this.nativePtr6);
      } 
      this.nativePtr6 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentHSLFilter_clone(this.nativePtr6, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentHSLFilter() {
    this(NLEEditorJniJNI.new_NLESegmentHSLFilter(), true);
  }
}
