// Stand-in for the ABR SDK's default adaptive-bitrate module (com.bytedance.vcloud.abrmodule): no
// bitrate selection runs here, so stopping it has nothing to end.
package com.bytedance.vcloud.abrmodule;

import app.abr.AbrEngine;

public class DefaultABRModule implements AbrEngine {
    @Override
    public void stop() {
    }
}
