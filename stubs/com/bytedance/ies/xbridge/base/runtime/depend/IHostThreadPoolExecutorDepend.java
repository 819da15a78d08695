// Stand-in for the XBridge SDK's host thread-pool dependency (an outside hybrid-bridge SDK): the
// executor the host offers for the bridges' ordinary background work (null: the bridges use their own).
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.concurrent.ExecutorService;

public interface IHostThreadPoolExecutorDepend {
    ExecutorService getNormalThreadExecutor();
}
