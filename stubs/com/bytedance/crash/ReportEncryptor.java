// Stand-in for the crash SDK's report encryptor type (com.bytedance.crash): turns a report's bytes
// into the bytes that are uploaded.
package com.bytedance.crash;

public interface ReportEncryptor {
    byte[] encrypt(byte[] data);
}
