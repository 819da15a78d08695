package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's recorder info listener: an info event (what, arg1, arg2, obj).
 */
public interface RecorderInfoListener {
    void a(int what, int arg1, float arg2, String obj);
}
