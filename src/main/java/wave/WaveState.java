package wave;

/**
 * A state of a wave net's state machine. Each state is bound to the sink that carries the
 * machine's changes; every net starts Idle (StateFactory).
 */
public abstract class WaveState {
    private final WaveSink<WaveState> sink;

    protected WaveState(WaveSink<WaveState> sink) {
        this.sink = sink;
    }

    public final WaveSink<WaveState> getSink() {
        return sink;
    }

    /** Started and not yet finished: the net still runs. */
    public final boolean isActive() {
        return this instanceof Started && !(this instanceof Started.Finished);
    }

    /** Started, finished or not. */
    public final boolean isStarted() {
        return this instanceof Started;
    }

    /** Not started yet. */
    public static final class Idle extends WaveState {
        public Idle(WaveSink<WaveState> sink) {
            super(sink);
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    /** Started: its nodes run. */
    public static class Started extends WaveState {
        public Started(WaveSink<WaveState> sink) {
            super(sink);
        }

        @Override
        public String toString() {
            return "Started";
        }

        /** Ended: done, stopped or failed. */
        public abstract static class Finished extends Started {
            private final Object result;

            protected Finished(WaveSink<WaveState> sink, Object result) {
                super(sink);
                this.result = result;
            }

            public final Object getResult() {
                return result;
            }

            /** The net's end node ran: the result is what the last nodes gave. */
            public static final class Done extends Finished {
                public Done(WaveSink<WaveState> sink, Object result) {
                    super(sink, result);
                }

                @Override
                public String toString() {
                    return "Done(" + getResult() + ")";
                }
            }

            /** Stopped before its end node ran. */
            public static final class Stopped extends Finished {
                public Stopped(WaveSink<WaveState> sink, Object result) {
                    super(sink, result);
                }

                @Override
                public String toString() {
                    return "Stopped(" + getResult() + ")";
                }
            }

            /** Failed: the result is the exception. */
            public static final class Failed extends Finished {
                public Failed(WaveSink<WaveState> sink, WaveException exception) {
                    super(sink, exception);
                }

                @Override
                public String toString() {
                    return "Failed(" + getResult() + ")";
                }
            }
        }
    }
}
