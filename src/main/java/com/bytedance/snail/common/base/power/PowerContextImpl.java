/*
 * Supplies the list framework's IPowerContext with the process Application from App.Companion;
 * @ServiceImpl marks this class as that interface's implementation.
 */
package com.bytedance.snail.common.base.power;

import android.app.Application;

import com.bytedance.ies.powerlist.IPowerContext;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

@ServiceImpl
public final class PowerContextImpl implements IPowerContext {

    @Override
    public Application getApplication() {
        return App.Companion.getApplication();
    }
}
