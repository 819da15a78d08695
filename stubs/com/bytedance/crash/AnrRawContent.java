// Stand-in for the crash SDK's raw ANR content: what the SDK read
// from the system for one ANR, handed with the main thread's stack to the ANR reporter.
package com.bytedance.crash;

public class AnrRawContent {
}
