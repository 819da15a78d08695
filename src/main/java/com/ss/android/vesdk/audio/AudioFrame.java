/*
 * Holds one chunk of audio data with a caller-given byte count and a timestamp. The data sits
 * behind an AudioDataSource, and the two static factories choose the subtype: ByteArraySource for
 * a byte array or ByteBufferSource for a ByteBuffer.
 */
package com.ss.android.vesdk.audio;

import java.nio.ByteBuffer;

/**
 * 音频数据帧，数据来自字节数组或 ByteBuffer.
 */
public class AudioFrame {

    private AudioDataSource source;
    /**
     * Byte count as passed in by the caller; nothing checks it against the length of the array or
     * buffer.
     */
    private int size;
    /**
     * Stays 0 until setTimestamp is called, since neither constructor nor factory sets it.
     */
    private long timestamp;

    public AudioFrame(AudioDataSource source, int size) {
        this.source = source;
        this.size = size;
    }

    public AudioDataSource getSource() {
        return source;
    }

    public int getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static AudioFrame fromBytes(byte[] bytes, int size) {
        ByteArraySource source = new ByteArraySource(bytes);
        return new AudioFrame(source, size);
    }

    public static AudioFrame fromByteBuffer(ByteBuffer buffer, int size) {
        ByteBufferSource source = new ByteBufferSource(buffer);
        return new AudioFrame(source, size);
    }

    /**
     * Has no members; the audio data is held only by its two subclasses below.
     */
    public static class AudioDataSource {

    }

    public static class ByteArraySource extends AudioDataSource {
        
        public byte[] bytes;

        public ByteArraySource(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }

    public static class ByteBufferSource extends AudioDataSource {
        ByteBuffer buffer;

        public ByteBufferSource(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
