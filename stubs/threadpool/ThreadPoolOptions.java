// Stand-in for the thread-pool SDK's pool description (an outside library that no registry
// serves): kind, size and thread name.
package threadpool;

public final class ThreadPoolOptions {
    final ThreadPoolType type;
    final int poolSize;
    final String name;

    private ThreadPoolOptions(Builder builder) {
        this.type = builder.type;
        this.poolSize = builder.poolSize;
        this.name = builder.name;
    }

    public static Builder newBuilder(ThreadPoolType type) {
        return new Builder(type);
    }

    public static final class Builder {
        private final ThreadPoolType type;
        private int poolSize = 1;
        private String name = "pool";

        private Builder(ThreadPoolType type) {
            this.type = type;
        }

        public Builder setPoolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public ThreadPoolOptions build() {
            return new ThreadPoolOptions(this);
        }
    }
}
