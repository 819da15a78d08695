// Stand-in for the Lynx renderer's generated property setter of a UI element (an outside SDK): an element's
// own setter handles its properties and hands the rest here; the base element has none of its own.
package com.lynx.tasm.behavior.ui;

import com.lynx.tasm.base.LLog;
import com.lynx.tasm.behavior.StylesDiffMap;

import java.lang.reflect.InvocationTargetException;

public class LynxUI$$PropsSetter {
    public void setProperty(LynxBaseUI ui, String name, StylesDiffMap propsMap)
            throws IllegalAccessException, InvocationTargetException {
        LLog.j("LynxUI", "no setter for property " + name + " of " + ui);
    }
}
