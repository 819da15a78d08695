// Stand-in for the sync SDK's request to open an inbox (type only: nothing here opens one).
package com.bytedance.sync;

public class RequestParam {
}
