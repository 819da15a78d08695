// Stand-in for the Lynx x-element SDK's debug switch (an outside SDK): e.a() says whether its debug
// logging is on; it is off here.
package com.bytedance.ies.xelement;

public final class XElementDebug {
    public static final DebugSwitch e = new DebugSwitch();

    private XElementDebug() {
    }

    public static final class DebugSwitch {
        public boolean a() {
            return false;
        }
    }
}
