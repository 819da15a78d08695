/*
 * Routes a method call named by a string to the matching method on a LynxSeekerManager. It passes
 * along the params map and, for most methods, the callback. Each listed name maps to exactly one
 * call. Any name not listed is answered on the callback instead of being dispatched.
 */
package com.bytedance.ies.xelement;

import androidx.annotation.Keep;

import com.lynx.react.bridge.Callback;
import com.lynx.react.bridge.ReadableMap;
import com.lynx.tasm.behavior.utils.LynxUIMethodInvoker;

@Keep
public class LynxSeekerManager$$MethodInvoker implements LynxUIMethodInvoker<LynxSeekerManager> {

  public LynxSeekerManager$$MethodInvoker(){}

  @Override
  public void invoke(LynxSeekerManager lynxUI, String method, ReadableMap params,
      Callback callback) {
    switch (method) {
      case "requestUIInfo":
        lynxUI.requestUIInfo(params, callback);
        break;
      // scrollIntoView gets only the params, so nothing here invokes the callback for it.
      case "scrollIntoView":
        lynxUI.scrollIntoView(params);
        break;
      case "boundingClientRect":
        lynxUI.boundingClientRect(params, callback);
        break;
      case "innerText":
        lynxUI.innerText(params, callback);
        break;
      case "takeScreenshot":
        lynxUI.takeScreenshot(params, callback);
        break;
      case "fetchAccessibilityTargets":
        lynxUI.fetchAccessibilityTargets(params, callback);
        break;
      case "requestAccessibilityFocus":
        lynxUI.requestAccessibilityFocus(params, callback);
        break;
      // Unknown names invoke the callback with the value 3, so the caller still gets a reply.
      default:
        callback.invoke(3);
        break;
    }
  }
}
