/*
 * Forwards each JsonOutput call to a NativeBridge static method, together with the handle obtained
 * in open. Ints and longs are first turned into decimal strings and sent through writeString.
 */
package app.json2;

import com.bytedance.crash.jni.NativeBridge;

class NativeJsonOutput implements JsonOutput {
    final long handle;

    NativeJsonOutput(long handle) {
        this.handle = handle;
    }

    // Returns null when the native side could not open the file
    static NativeJsonOutput open(String path, int bufferSize) {
        long handle = NativeBridge.O(path, bufferSize);
        // A zero handle yields null, which makes openOutput fall back to FileJsonOutput.
        if (handle != 0) {
            return new NativeJsonOutput(handle);
        }
        return null;
    }

    public void flush() {
        NativeBridge.R(this.handle);
    }

    public void close() {
        NativeBridge.S(this.handle);
    }

    public void writeInt(int num) {
        writeString(Integer.toString(num));
    }

    public void writeLong(long num) {
        writeString(Long.toString(num));
    }

    public void writeString(String str) {
        NativeBridge.Q(this.handle, str, str.length());
    }

    public void writeChars(char[] chars, int n) {
        NativeBridge.P(this.handle, chars, n);
    }
}
