/*
 * Immutable Lynx service configuration assembled through the nested Builder. The builder collects
 * devtool processors, behaviors, a module map, log settings and an environment initializer. Its
 * build method passes them through the public marker constructor into the private one, which
 * stores them in final fields that most getters return directly. The debug switch is the
 * exception: it is written straight into the shared LynxDebugSettings singleton, not into the
 * config.
 */
package app.lynx;

import android.app.Application;

import com.lynx.tasm.LynxEnv;
import com.lynx.tasm.LynxEngineConfig;

import devtool.LynxDevtoolProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lynxservice.ILynxServiceConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.lynx.prefetch.ModuleSpec;
import lynxmodule.TemplateConfig;

import network.NetworkConfig;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ILynxServiceConfig; instances come from Builder.build, and the final fields fix each
 * reference after construction, though the lists and map they point to remain mutable.
 */
public class LynxConfig implements ILynxServiceConfig {
    /**
     * Shared empty companion instance, created through the marker constructor with a null marker.
     */
    public static final LynxConfigCompanion defaults = new LynxConfigCompanion(null);
    private final LynxEngineConfig configuration;
    private final boolean devtoolEnabled;
    private final Map<String, ModuleSpec> moduleMap;
    private final NetworkConfig networkConfig;
    private final List<LynxDevtoolProcessor> processors;
    private final Function1<LynxEnv, Unit> envInitializer;
    private final boolean logEnabled;
    private final int logLevel;
    private final List<com.lynx.tasm.behavior.Behavior> behaviors;

    private LynxConfig(Application application, boolean devtoolEnabled, List<LynxDevtoolProcessor> processors,
                       LynxEngineConfig configuration, NetworkConfig networkConfig,
                       List<com.lynx.tasm.behavior.Behavior> behaviors, Map<String, ModuleSpec> moduleMap,
                       DefaultConfig defaultConfig,
                       Function1<? super LynxEnv, Unit> envInitializer, boolean logEnabled,
                       TemplateConfig templateConfig, int logLevel) {
        this.devtoolEnabled = devtoolEnabled;
        this.processors = processors;
        this.configuration = configuration;
        this.networkConfig = networkConfig;
        this.behaviors = behaviors;
        this.moduleMap = moduleMap;
        // The wildcard type is narrowed so the getter can return Function1<LynxEnv, Unit>; a
        // function that accepts a supertype of LynxEnv also accepts a LynxEnv.
        this.envInitializer = (Function1<LynxEnv, Unit>) envInitializer;
        this.logEnabled = logEnabled;
        this.logLevel = logLevel;
    }

    /**
     * Public route that Builder.build uses; the marker argument is ignored and the other twelve
     * are forwarded unchanged to the private constructor.
     */
    public LynxConfig(Application application, boolean devtoolEnabled, List processors, LynxEngineConfig configuration,
                      NetworkConfig networkConfig, List behaviors, Map moduleMap, DefaultConfig defaultConfig,
                      Function1 envInitializer, boolean logEnabled, TemplateConfig templateConfig, int logLevel,
                      DefaultConstructorMarker marker) {
        this(application, devtoolEnabled, processors, configuration, networkConfig, behaviors, moduleMap,
                defaultConfig, envInitializer, logEnabled, templateConfig, logLevel);
    }

    public final boolean isDevtoolEnabled() {
        return this.devtoolEnabled;
    }

    public final List<LynxDevtoolProcessor> getProcessors() {
        return this.processors;
    }

    public final LynxEngineConfig getConfiguration() {
        return this.configuration;
    }

    public final NetworkConfig getNetworkConfig() {
        return this.networkConfig;
    }

    public final List<com.lynx.tasm.behavior.Behavior> getBehaviors() {
        return this.behaviors;
    }

    public final Map<String, ModuleSpec> getModuleMap() {
        return this.moduleMap;
    }

    public final DefaultConfig getDefaultConfig() {
        return null;
    }

    public final Function1<LynxEnv, Unit> getEnvInitializer() {
        return this.envInitializer;
    }

    public final boolean isLogEnabled() {
        return this.logEnabled;
    }

    public final TemplateConfig getTemplateConfig() {
        return null;
    }

    public final int getLogLevel() {
        return this.logLevel;
    }

    public static final class LynxConfigCompanion {
        private LynxConfigCompanion() {
        }

        public LynxConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mutable collector for LynxConfig settings; every setter except setDebugEnabled changes only
     * builder state, and build may be called more than once, each result sharing the same
     * collections.
     */
    public static final class Builder {
        private boolean logEnabled;
        private Application appContext;
        /**
         * Devtool support starts enabled; setDevtoolEnabled(false) is needed to turn it off.
         */
        private boolean devtoolEnabled = true;
        private final List<LynxDevtoolProcessor> processors = new ArrayList<>();
        private final List<com.lynx.tasm.behavior.Behavior> behaviors = new ArrayList<>();
        private final Map<String, ModuleSpec> moduleMap = new LinkedHashMap<>();
        /**
         * The default initializer does nothing and returns Unit.INSTANCE, so the built config's
         * envInitializer is non-null and can be invoked directly.
         */
        private Function1<? super LynxEnv, Unit> envInitializer =
                (LynxEnv env) -> Unit.INSTANCE;
        private int logLevel = 2;
        private LynxEngineConfig configuration;
        private NetworkConfig networkConfig;

        public Builder(Application application) {
            // Rejects a null application, naming the parameter context in the exception.
            Intrinsics.checkNotNullParameter(application, "context");
            this.appContext = application;
        }

        /**
         * Writes the process-wide LynxDebugSettings flag at once, not builder state, so it affects
         * every config and holds even if build is never called.
         */
        public final void setDebugEnabled(boolean enabled) {
            LynxDebugSettings.INSTANCE.setDebugEnabled(enabled);
        }

        public final void setLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
        }

        public final void addProcessor(LynxDevtoolProcessor lynxDevtoolProcessor) {
            // Null processors are rejected before being added; duplicates are kept, in call order.
            Intrinsics.checkNotNullParameter(lynxDevtoolProcessor, "lynxDevtoolProcessor");
            this.processors.add(lynxDevtoolProcessor);
        }

        public final void setDevtoolEnabled(boolean enabled) {
            this.devtoolEnabled = enabled;
        }

        /**
         * Hands over the builder's own lists and map rather than copies, so processors added after
         * build also appear in that config; defaultConfig, templateConfig and the marker are
         * passed as null.
         */
        public final LynxConfig build() {
            return new LynxConfig(
                    this.appContext,
                    this.devtoolEnabled,
                    this.processors,
                    this.configuration,
                    this.networkConfig,
                    this.behaviors,
                    this.moduleMap,
                    null,
                    this.envInitializer,
                    this.logEnabled,
                    null,
                    this.logLevel,
                    null
            );
        }
    }
}
