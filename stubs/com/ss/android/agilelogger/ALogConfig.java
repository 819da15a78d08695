// Stand-in for the agilelogger ALog SDK's configuration and its builder: the context, two
// switches the app sets, and the folder the log files go to (g()).
package com.ss.android.agilelogger;

import android.content.Context;

import java.io.File;

public final class ALogConfig {
    private final Context context;
    private final boolean firstSwitch;
    private final boolean secondSwitch;

    ALogConfig(Builder builder) {
        context = builder.context;
        firstSwitch = builder.firstSwitch;
        secondSwitch = builder.secondSwitch;
    }

    /** The folder of the log files. */
    public String g() {
        return new File(context.getFilesDir(), "alog").getPath();
    }

    public static final class Builder {
        private final Context context;
        private boolean firstSwitch;
        private boolean secondSwitch;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder c(boolean on) {
            firstSwitch = on;
            return this;
        }

        public Builder b(boolean on) {
            secondSwitch = on;
            return this;
        }

        public ALogConfig a() {
            return new ALogConfig(this);
        }
    }
}
