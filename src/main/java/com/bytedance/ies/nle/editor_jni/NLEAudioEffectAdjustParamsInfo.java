/*
 * NLENode subtype for native audio effect adjust parameters, holding its own handle alongside the
 * upcast one passed to NLENode. delete releases this class's handle before the parent's.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAudioEffectAdjustParamsInfo extends NLENode {
  private transient long nativePtr;
  private transient boolean owned;

  protected NLEAudioEffectAdjustParamsInfo(long cPtr, boolean cMemoryOwn) {
    // The parent always owns the upcast handle it is given, while this class's handle follows
    // cMemoryOwn.
    super(NLEEditorJniJNI.NLEAudioEffectAdjustParamsInfo_SWIGSmartPtrUpcast(cPtr), true);
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  /**
   * Returns 0 for null, so a native call can take a missing value.
   */
  protected static long getCPtr(NLEAudioEffectAdjustParamsInfo info) {
    return info == null ? 0 : info.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEEditorJniJNI.delete_NLEAudioEffectAdjustParamsInfo(this.nativePtr);
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  @Override
  public NLENode clone() {
    long cPtr = NLEEditorJniJNI
        .NLEAudioEffectAdjustParamsInfo_clone(this.nativePtr, this);
    // Null for a 0 handle; otherwise an owning NLENode wrapper, not this subtype.
    return cPtr == 0 ? null
        : new NLENode(cPtr, true);
  }

  public NLEAudioEffectAdjustParamsInfo() {
    this(NLEEditorJniJNI.new_NLEAudioEffectAdjustParamsInfo(), true);
  }
}
