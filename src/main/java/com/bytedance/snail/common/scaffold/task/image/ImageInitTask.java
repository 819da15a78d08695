package com.bytedance.snail.common.scaffold.task.image;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.fackbook.drawee.IDraweeConfigOutService;

import java.util.List;

import service.locator.ServiceLocator;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Sets up the image pipeline before any screen shows: Fresco (its native code is not bundled, so
 * the pipeline decodes without it and keeps encoded images in Java buffers), then hands the drawee views the controller builder supplier of
 * the app's IDraweeConfigOutService.
 */
public final class ImageInitTask implements Task {

    @Override
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override
    public void run(Context context) {
        ImagePipelineConfig pipelineConfig = ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(context, pipelineConfig, null, false);
        IDraweeConfigOutService draweeConfig = ServiceLocator.instance().get(IDraweeConfigOutService.class);
        SimpleDraweeView.initialize(draweeConfig.getControllerBuilderSupplier());
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }
}
