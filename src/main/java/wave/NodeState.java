package wave;

/**
 * A node's state in its net's current run: new (not reached yet, or waiting for its dependencies),
 * runnable (ready: queued on its executor; running), or finished (passed its result on: Paused; or
 * failed).
 */
public abstract class NodeState {
    private NodeState() {
    }

    /** Reached in this run: any state but NewState. */
    public boolean isReady() {
        return !(this instanceof NewState);
    }

    public static final class NewState extends NodeState {
        public static final NewState INSTANCE = new NewState();

        private NewState() {
        }

        @Override
        public String toString() {
            return "New";
        }
    }

    public abstract static class RunnableState extends NodeState {
        private RunnableState() {
        }

        /** Its dependencies have finished; its work is queued on its executor. */
        public static final class Ready extends RunnableState {
            public static final Ready INSTANCE = new Ready();

            private Ready() {
            }

            @Override
            public String toString() {
                return "Ready";
            }
        }

        public static final class Running extends RunnableState {
            public static final Running INSTANCE = new Running();

            private Running() {
            }

            @Override
            public String toString() {
                return "Running";
            }
        }
    }

    public abstract static class Active extends NodeState {
        private Active() {
        }

        public abstract static class Finished extends Active {
            private Finished() {
            }

            /** Finished with its result, which its dependents read (NodeDependencies.collectState). */
            public static final class Paused extends Finished {
                private final Object result;

                public Paused(Object result) {
                    this.result = result;
                }

                public final Object getResult() {
                    return result;
                }

                @Override
                public String toString() {
                    return "Finished(" + result + ")";
                }
            }

            /** Ended without a result: its work failed, or its net ended for this cause. */
            public static final class Failed extends Finished {
                private final EndCause cause;

                public Failed(EndCause cause) {
                    this.cause = cause;
                }

                public final EndCause getCause() {
                    return cause;
                }

                @Override
                public String toString() {
                    return "Failed(" + cause + ")";
                }
            }
        }
    }
}
