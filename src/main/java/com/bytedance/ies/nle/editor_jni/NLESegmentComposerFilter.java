/*
 * Sits below NLESegmentFilter and tracks its own handle in nativePtr3. NLESegmentFilter gets the
 * upcast value with ownership true, so releasing this object frees this level's handle first and
 * then calls the parent's release.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentComposerFilter extends NLESegmentFilter {
  private transient long nativePtr3;

  private transient boolean owned3;

  protected NLESegmentComposerFilter(long slot, boolean own) {
    super(NLEEditorJniJNI.NLESegmentComposerFilter_SWIGSmartPtrUpcast(slot), true);
    this.owned3 = own;
    this.nativePtr3 = slot;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (this.nativePtr3 != 0L) {
      if (this.owned3) {
        this.owned3 = false;
        NLEEditorJniJNI.delete_NLESegmentComposerFilter(this.nativePtr3);
      } 
      this.nativePtr3 = 0L;
    } 
    super.release();
  }

  @Override
  public NLENode clone() {
    // Returns null when native code hands back 0.
    long slot = NLEEditorJniJNI.NLESegmentComposerFilter_clone(this.nativePtr3, this);
    return (slot == 0L) ? null : new NLENode(slot, true);
  }

  public NLESegmentComposerFilter() {
    this(NLEEditorJniJNI.new_NLESegmentComposerFilter(), true);
  }
}
