// Stand-in for the device-register SDK's (bdinstall's) install configuration: the client device
// id (cdid) that it holds for the app.
package com.bytedance.bdinstall;

public final class r_2 {
    volatile String cdid;

    public r_2(String cdid) {
        this.cdid = cdid;
    }
}
