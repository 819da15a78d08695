// Stand-in for the network library's (TTNet) host dependency: the app's context.
package com.bytedance.ttnet;

import android.content.Context;

public interface ITTNetDepend {
    Context getContext();
}
