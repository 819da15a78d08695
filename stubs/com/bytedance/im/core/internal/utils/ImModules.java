// Stands for the IM SDK's module registry (ImServiceProvider.getModules): the registry of the handlers
// the SDK posts packet results to, and the message status query (a request to the messaging server,
// an outside host: answered with an error here).
package com.bytedance.im.core.internal.utils;

import android.os.Handler;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageStatusEntry;

import im.callback.Listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImModules {
    public static class HandlerRegistry {
        private final List<Handler> handlers = new CopyOnWriteArrayList<>();

        public void register(Handler handler) {
            handlers.add(handler);
        }
    }

    public static class StatusQuery {
        public void queryStatus(List<Message2> messages, String eventGroupUuid, Listener<List<MessageStatusEntry>> listener) {
            listener.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
        }
    }

    private final HandlerRegistry handlerRegistry = new HandlerRegistry();
    private final StatusQuery statusQuery = new StatusQuery();

    public HandlerRegistry getHandlerRegistry() {
        return handlerRegistry;
    }

    public StatusQuery getStatusQuery() {
        return statusQuery;
    }
}
