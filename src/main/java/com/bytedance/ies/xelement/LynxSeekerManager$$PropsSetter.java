/*
 * Applies one changed property to a LynxSeekerManager by name. The two seeker props are read as
 * ints from the diff map and handed to its setters. Every other name goes to the base LynxUI
 * setter.
 */
package com.bytedance.ies.xelement;

import com.lynx.tasm.behavior.StylesDiffMap;
import com.lynx.tasm.behavior.ui.LynxBaseUI;
import com.lynx.tasm.behavior.ui.LynxUI$$PropsSetter;

import java.lang.reflect.InvocationTargetException;

public class LynxSeekerManager$$PropsSetter extends LynxUI$$PropsSetter {

  @Override
  public void setProperty(
      LynxBaseUI ui, String name, StylesDiffMap propsMap)
      throws IllegalAccessException, InvocationTargetException {
    LynxSeekerManager lynxUI = (LynxSeekerManager) ui;
    switch (name) {
      case "currentDuration":
        // A missing value reads as 0.
        lynxUI.setProgress(propsMap.getInt(name, 0));
        break;
      case "duration":
        lynxUI.setDuration(propsMap.getInt(name, 0));
        break;
      default:
        super.setProperty(ui, name, propsMap);
        break;
    }
  }
}
