/*
 * Wraps a native beat-tracking object from NLEMediaPublicJniJNI and frees it once, on delete or
 * finalization, when this wrapper owns it.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAudioBeatTracking {
  private transient long nativePtr;
  private transient boolean owned;

  protected NLEAudioBeatTracking(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing owned and zeroing the handle make any later call, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEMediaPublicJniJNI.delete_NLEAudioBeatTracking(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  public NLEAudioBeatTracking() {
    this(NLEMediaPublicJniJNI.new_NLEAudioBeatTracking(), true);
  }
}
