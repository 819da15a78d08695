package com.ss.android.ugc.tools.utils;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Stand-in for the creative tools SDK's error consumer of Rx streams: it logs the error and lets the stream end. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ErrorConsumer", "stream failed", error);
    }
}
