// Stand-in for the crash-reporting SDK's (npth's) status of a crash being reported (an outside crash SDK):
// the attachers receive it; nothing here reads it.
package com.bytedance.crash;

public class CrashStatus {
}
