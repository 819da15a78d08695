/*
 * Holds a native audio compile-encode settings object from NLEMediaJniJNI and releases it once
 * when owned.
 */
package com.bytedance.ies.nle.editor_jni;

public class NLEAudioCompileEncodeSettings {
  private transient long nativePtr;
  private transient boolean owned;

  protected NLEAudioCompileEncodeSettings(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (this.nativePtr != 0) {
      if (this.owned) {
        this.owned = false;
        NLEMediaJniJNI.delete_NLEAudioCompileEncodeSettings(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  /**
   * Allocates new native settings and takes ownership, so delete or finalize will free them.
   */
  public NLEAudioCompileEncodeSettings() {
    this(NLEMediaJniJNI.new_NLEAudioCompileEncodeSettings(), true);
  }
}
