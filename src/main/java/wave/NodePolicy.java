package wave;

import java.util.concurrent.Executor;

/**
 * Which executor a WaveRunner gives its actions, work or events: its own pool (Default), none, so they
 * run on the calling thread (Direct), or the given one (Custom).
 */
public abstract class NodePolicy {
    private NodePolicy() {
    }

    public static final class Default extends NodePolicy {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }

    public static final class Direct extends NodePolicy {
        public static final Direct INSTANCE = new Direct();

        private Direct() {
        }
    }

    public static final class Custom extends NodePolicy {
        private final Executor executor;

        public Custom(Executor executor) {
            this.executor = executor;
        }

        public final Executor getExecutor() {
            return executor;
        }
    }
}
