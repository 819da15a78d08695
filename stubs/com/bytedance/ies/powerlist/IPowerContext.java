// Stand-in for the PowerList library's host hook (an outside SDK): the application the library works in.
package com.bytedance.ies.powerlist;

import android.app.Application;

public interface IPowerContext {
    Application getApplication();
}
