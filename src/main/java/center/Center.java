package center;

import java.util.concurrent.atomic.AtomicLong;

/** The sequence ids of the requests to the messaging server: one counter for the process, from 1. */
public final class Center {
    public static final Companion Companion = new Companion();

    private static final Center INSTANCE = new Center();

    private final AtomicLong sequence = new AtomicLong(0L);

    private Center() {
    }

    /** The next sequence id (each call a new one). */
    public final Long next() {
        return sequence.incrementAndGet();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Center getInstance() {
            return INSTANCE;
        }
    }
}
