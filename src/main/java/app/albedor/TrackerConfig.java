/*
 * Carries the settings init reads: a page id used as the tag prefix, a report flag and a level.
 * Values are set on the nested Builder, and build() copies them into a new config.
 */
package app.albedor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrackerConfig {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private String pageId;
    private boolean needReport;
    private int level;

    private TrackerConfig(Builder builder) {
        this.pageId = builder.getPageId();
        this.needReport = builder.isNeedReport();
        this.level = builder.getLevel();
    }

    /**
     * The marker argument is ignored; this constructor only lets build() reach the private one.
     */
    public TrackerConfig(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final boolean isNeedReport() {
        return this.needReport;
    }

    public final int getLevel() {
        return this.level;
    }

    public static final class Builder {
        private String pageId;
        /**
         * Defaults are pageId null, needReport true and level 0.
         */
        private boolean needReport = true;
        private int level;

        public final String getPageId() {
            return this.pageId;
        }

        public final void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public final boolean isNeedReport() {
            return this.needReport;
        }

        public final int getLevel() {
            return this.level;
        }

        public final TrackerConfig build() {
            return new TrackerConfig(this, (DefaultConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
