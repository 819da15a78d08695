/*
 * Collects what a SDUIView needs before construction: global events, keyed listeners, a size, a
 * method-call config and an optional scale. Each setter returns the builder for chaining. The
 * fields are package-private, so same-package code, such as the render that receives the builder,
 * can read them directly.
 */
package com.bytedance.sdui.ui;

import com.bytedance.sdui.serializedData.common.event.GlobalEvent;

import core.NodeProviders;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdui.bridge.MethodCallHandler;
import sdui.bridge.ModuleRegistry;
import sdui.bridge.Keyed;

public class SDUIViewBuilder {
    MethodCallHandler config = null;
    ModuleRegistry listeners = new ModuleRegistry();
    List<GlobalEvent> globalEvents = new ArrayList<>();
    private String templateUrl = "";
    int width;
    int height;
    /**
     * Shared by all builders. When set, each new builder copies it into scale, and later changes
     * do not affect builders already created.
     */
    static Float defaultScale;
    int containerInitStart = -1;
    int containerInitEnd = -1;
    /**
     * Built for each builder from the providers of the shared SduiEnv instance at the moment the
     * builder is created.
     */
    NodeProviders context = new NodeProviders(sdui.core.SduiEnv.getInstance().getProviders());
    Float scale = null;

    public SDUIViewBuilder() {

        if (defaultScale != null) {
            scale = defaultScale;
        }
    }

    public SDUIViewBuilder addGlobalEvent(String key, JSONObject params) {

        GlobalEvent event = new GlobalEvent();
        event.setEventName(key);
        // Null params become the text "{}", so each stored event carries JSON object text.
        event.setEventGroup(null == params ? "{}" : params.toString());
        globalEvents.add(event);
        return this;
    }



    public SDUIViewBuilder addListener(Keyed listener) {
        this.listeners.register(listener);
        return this;
    }

    /**
     * 设置尺寸信息
     */
    public SDUIViewBuilder setSize(int width, int height) {
        this.height = height;
        this.width = width;
        return this;
    }

    /**
     * 设置全局配置
     */
    public SDUIViewBuilder setConfig(MethodCallHandler config) {
        this.config = config;
        return this;
    }

    public MethodCallHandler getConfig() {
        return config;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

}
