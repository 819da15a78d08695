/*
 * Filter subtype that holds its own native handle in nativePtr5. release frees that handle if
 * owned5 is set, then calls NLESegmentFilter.release.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentHDRFilter extends NLESegmentFilter {
  private transient long nativePtr5;

  private transient boolean owned5;

  protected NLESegmentHDRFilter(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentHDRFilter_SWIGSmartPtrUpcast(slot), true);
    this.owned5 = own;
    this.nativePtr5 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr5 != 0L) {
      if (this.owned5) {
        this.owned5 = false;
        NLEEditorJniJNI.delete_NLESegmentHDRFilter(this.nativePtr5);
      } 
      this.nativePtr5 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentHDRFilter_clone(this.nativePtr5, this);
    // Non-zero results are wrapped as an owning NLENode, not as an NLESegmentHDRFilter.
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentHDRFilter() {
    this(NLEEditorJniJNI.new_NLESegmentHDRFilter(), true);
  }
}
