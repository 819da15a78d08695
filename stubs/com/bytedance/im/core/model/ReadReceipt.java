// Stand-in for the IM SDK's ReadReceipt model (an outside SDK): one reader's read receipt (passed on only).
package com.bytedance.im.core.model;

public class ReadReceipt {
}
