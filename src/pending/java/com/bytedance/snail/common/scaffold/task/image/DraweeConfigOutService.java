package com.bytedance.snail.common.scaffold.task.image;

import com.bytedance.snail.common.base.appinst.App;
import com.fackbook.drawee.IDraweeConfigOutService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import controller.ControllerBuilder;

import drawee.DraweeListener;

import pipeline.ControllerBuilderSupplier;
import pipeline.PipelineDraweeConfig;

import supplier.Supplier;

@ServiceImpl
public class DraweeConfigOutService implements IDraweeConfigOutService {

    @SuppressWarnings("rawtypes")
    @Override
    public Supplier<? extends ControllerBuilder<?, ?, ?, ?>> getControllerBuilderSupplier() {
        // Builds a new config and supplier on every call. The application context is passed so the
        // supplier never holds on to an Activity.
        PipelineDraweeConfig imagePipelineConfig = PipelineDraweeConfig.newBuilder().setListener(new DraweeListener()).build();
        return new ControllerBuilderSupplier(App.instance.getApplicationContext(), imagePipelineConfig);
    }
}
