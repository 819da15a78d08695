// Stand-in for the APM SDK's cross-thread native trace span: parsing it into a span of the given
// parent trace does nothing here (no trace is collected).
package com.bytedance.apm.trace.model.cross;

public class NativeSpan {
    public void parseToSpan(Object parent) {
    }
}
