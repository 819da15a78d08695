// Stand-in for the agilelogger ALog SDK's configuration and its builder: the context, two
// switches the app sets, and the folder the log files go to (g()).
package com.ss.android.agilelogger;

import android.content.Context;

import java.io.File;

public final class a_2 {
    private final Context context;
    private final boolean firstSwitch;
    private final boolean secondSwitch;

    a_2(b_2 builder) {
        context = builder.context;
        firstSwitch = builder.firstSwitch;
        secondSwitch = builder.secondSwitch;
    }

    /** The folder of the log files. */
    public String g() {
        return new File(context.getFilesDir(), "alog").getPath();
    }

    public static final class b_2 {
        private final Context context;
        private boolean firstSwitch;
        private boolean secondSwitch;

        public b_2(Context context) {
            this.context = context;
        }

        public b_2 c(boolean on) {
            firstSwitch = on;
            return this;
        }

        public b_2 b(boolean on) {
            secondSwitch = on;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
