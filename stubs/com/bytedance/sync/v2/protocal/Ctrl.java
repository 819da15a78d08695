// Stand-in for the sync SDK's wire enum of control commands (only the command the app names: switch to
// HTTP polling).
package com.bytedance.sync.v2.protocal;

public enum Ctrl {
    HttpPoll
}
