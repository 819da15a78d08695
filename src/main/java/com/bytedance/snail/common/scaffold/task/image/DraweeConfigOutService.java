/*
 * Supplies the Drawee controller-builder supplier as a service implementation. Each call builds a
 * DraweeConfig that sends image performance data to a new DraweeListener, then wraps that config
 * and the application context in a pipeline controller-builder supplier.
 */
package com.bytedance.snail.common.scaffold.task.image;

import com.bytedance.snail.common.base.appinst.App;
import com.fackbook.drawee.IDraweeConfigOutService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

import drawee.DraweeListener;

@ServiceImpl
public class DraweeConfigOutService implements IDraweeConfigOutService {

    @SuppressWarnings("rawtypes")
    @Override
    public Supplier<? extends AbstractDraweeControllerBuilder<?, ?, ?, ?>> getControllerBuilderSupplier() {
        // A new listener and config are created on every call, so two calls return two independent
        // suppliers.
        DraweeConfig imagePipelineConfig = DraweeConfig.newBuilder().setImagePerfDataListener(new DraweeListener()).build();
        return new PipelineDraweeControllerBuilderSupplier(App.instance.getApplicationContext(), imagePipelineConfig);
    }
}
