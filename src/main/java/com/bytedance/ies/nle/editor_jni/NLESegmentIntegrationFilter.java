/*
 * Filter subtype whose native handle lives in nativePtr9. release is synchronized, frees that
 * handle once if owned9 is set, zeroes it and then calls NLESegmentFilter.release, and finalize
 * calls release as a fallback.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentIntegrationFilter extends NLESegmentFilter {
  private transient long nativePtr9;

  private transient boolean owned9;

  protected NLESegmentIntegrationFilter(long slot, boolean own) {
    // The upcast value goes to NLESegmentFilter as owned, whatever own is. own governs only
    // nativePtr9.
    super(NLEEditorJniJNI.NLESegmentIntegrationFilter_SWIGSmartPtrUpcast(slot), true);
    this.owned9 = own;
    this.nativePtr9 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr9 != 0L) {
      if (this.owned9) {
        this.owned9 = false;
        NLEEditorJniJNI.delete_NLESegmentIntegrationFilter(this.nativePtr9);
      } 
      this.nativePtr9 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    long slot = NLEEditorJniJNI.NLESegmentIntegrationFilter_clone(this.nativePtr9, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentIntegrationFilter() {
    this(NLEEditorJniJNI.new_NLESegmentIntegrationFilter(), true);
  }
}
