// Stand-in for the video engine's (TTVE) native result record: the record's bytes (native byte
// order) read field after field; a rect is four floats (left, top, right, bottom), a point two.
package com.ss.android.ttve.nativePort;

import android.graphics.PointF;
import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NativeRecord implements ParamReader {
    private final ByteBuffer buffer;

    public NativeRecord(byte[] record) {
        buffer = ByteBuffer.wrap(record).order(ByteOrder.nativeOrder());
    }

    @Override
    public int readInt() {
        return buffer.getInt();
    }

    @Override
    public float readFloat() {
        return buffer.getFloat();
    }

    @Override
    public float[] readFloatArray(int count) {
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = buffer.getFloat();
        }
        return values;
    }

    @Override
    public RectF readRect() {
        return new RectF(buffer.getFloat(), buffer.getFloat(), buffer.getFloat(), buffer.getFloat());
    }

    @Override
    public PointF[] readPointArray(int count) {
        PointF[] points = new PointF[count];
        for (int i = 0; i < count; i++) {
            points[i] = new PointF(buffer.getFloat(), buffer.getFloat());
        }
        return points;
    }
}
