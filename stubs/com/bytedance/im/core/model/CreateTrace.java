// Stands for the IM SDK's create-conversation trace: the uptime stamps of one create request's steps
// and the durations worked out from them, as the create use case reports them.
package com.bytedance.im.core.model;

public class CreateTrace {
    public long startTime;
    public int conversationType;
    public long requestStartTime;
    public long networkEndTime;
    public long networkTime;
    public long saveEndTime;
    public long subTsTime;
    public long runStartTime;
    public long onRunTime;
    public long mainEndTime;
    public long mainTsTime;
    public long wholeTime;
}
