/*
 * Wraps native software audio encode settings from NLEMediaJniJNI and releases them at most once
 * when this wrapper owns them.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAudioSWEncodeSettings {
  private transient long nativePtr;
  protected transient boolean owned;

  protected NLEAudioSWEncodeSettings(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * synchronized, with owned cleared and the handle zeroed, so an explicit call and finalize never
   * release the handle twice.
   */
  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEMediaJniJNI.delete_NLEAudioSWEncodeSettings(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  public NLEAudioSWEncodeSettings() {
    this(NLEMediaJniJNI.new_NLEAudioSWEncodeSettings(), true);
  }
}
