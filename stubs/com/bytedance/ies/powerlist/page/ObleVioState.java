// Stand-in for the PowerList library's page state (an outside SDK): where a load at one end of a
// paged list stands.
package com.bytedance.ies.powerlist.page;

public enum ObleVioState {
    Reset,
    Loading,
    Loaded,
    End,
    Error
}
