/*
 * Gives each chunk of recorded audio frames a nanosecond timestamp. On Android N and later,
 * computeFrameTimestamp uses the frame position and time that AudioRecord reports. Otherwise it
 * treats the chunk as ending at the current System.nanoTime. Either reference point is then
 * shifted by its frame distance from the running total, which reset sets back to zero.
 */
package com.ss.android.vesdk.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.os.Build;
import android.util.Pair;

import com.ss.android.vesdk.VELogUtil;
import com.ss.android.vesdk.runtime.VERuntime;

//caculate pts strategy by system audio timestamp or start pts
public class AudioTimestampTracker {
    private static final String TAG = "f";
    private long mDeviceLatency = 0;
    /**
     * Frames already stamped since the last reset, which is also the index of the first frame in
     * the next chunk.
     */
    private long mTotalFrameCount = 0;

    public void reset(long startTime, double msPerFrame) {
        mTotalFrameCount = 0;
        updateDeviceLatency(startTime, msPerFrame);
    }

    private void updateDeviceLatency(long startTime, double msPerFrame) {
        Context context = VERuntime.r().p();
        if (context == null) {
            VELogUtil.d(TAG, "context null");
            return;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            VELogUtil.d(TAG, "pm null");
            return;
        }

        // Only a device with the pro audio feature writes the latency here, setting it to 0. On
        // other devices it keeps its current value.
        boolean isProDevice = pm.hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO);
        if (isProDevice) {
            mDeviceLatency = 0;
        }
    }

    public long computeFrameTimestamp(AudioRecord audioRecord, long frameCounts, double msPerFrame) {

        Pair<Long, Long> systemTimestamp = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //get system audio timestamp
            systemTimestamp = getSystemTimestamp(audioRecord);
        }

        long refTimestamp, refFrameCount;
        // With a system reference, the result is the time of frame mTotalFrameCount. For example,
        // a total of 1000, a reported position of 1200 and msPerFrame 0.02 give refTimestamp minus
        // 4,000,000 ns, minus the latency.
        if (systemTimestamp != null) {
            refFrameCount = systemTimestamp.first;
            refTimestamp = systemTimestamp.second;
        } else {
            // Here refFrameCount minus the total equals frameCounts, so 1024 frames at 0.02 ms
            // give now minus 20,480,000 ns.
            refFrameCount = mTotalFrameCount + frameCounts; //caculate from start time point
            refTimestamp = System.nanoTime(); //caculate from system time
        }

        //relative timestamp: refer to last out frameindex and refer timestamp
        long frameTimestamp = refTimestamp + (long) ((mTotalFrameCount - refFrameCount) * msPerFrame * 1000000.0) - mDeviceLatency;
        VELogUtil.a(TAG, "refTimestamp:" + refTimestamp + ", mTotalFrameCount: " + mTotalFrameCount + ", refFrameCount: " + refFrameCount +
                ",timestamp: " + frameTimestamp + ", delta: " + (frameTimestamp - System.nanoTime()) + ", device latency: " + mDeviceLatency);

        // Advanced only after the timestamp is computed, so the next chunk starts where this one
        // ends.
        mTotalFrameCount += frameCounts;

        return frameTimestamp;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public Pair<Long, Long> getSystemTimestamp(AudioRecord audioRecord) {
        // Starts as a non-success value, so an exception from getTimestamp leads to the null
        // return.
        int status = -2;

        AudioTimestamp timestamp = new AudioTimestamp();
        try {
            status = audioRecord.getTimestamp(timestamp, AudioTimestamp.TIMEBASE_MONOTONIC);
        } catch (Exception e) { //ignored, status stays as failure
        }

        if (status == AudioRecord.SUCCESS) {
            VELogUtil.a(TAG, "getSysTimestamp:" + timestamp.nanoTime + ", pos: " + timestamp.framePosition + ", sys: " + System.nanoTime() + ", diff: " + (System.nanoTime() - timestamp.nanoTime));
            return new Pair<>(timestamp.framePosition, timestamp.nanoTime);
        } else {
            VELogUtil.j(TAG, "getSysTimestamp failed with status: " + status);
        }
        return null;
    }
}
