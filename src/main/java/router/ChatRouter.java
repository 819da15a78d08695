package router;

import app.messaging2.ConnectionCallbacks;

import inboxitem.InboxItem;

import im.util.IMLog;

/** The chat list's IM connection callbacks (the chat list module hands them out): connection changes and DM data are logged. */
public final class ChatRouter implements ConnectionCallbacks {
    public static final ChatRouter INSTANCE = new ChatRouter();
    private static final String TAG = "ChatRouter";

    private ChatRouter() {
    }

    @Override
    public void onRetry() {
        IMLog.info(TAG, "connection retry");
    }

    @Override
    public void onConnected() {
        IMLog.info(TAG, "connected");
    }

    @Override
    public void onDisconnected() {
        IMLog.info(TAG, "disconnected");
    }

    @Override
    public void onReceivedDMData(InboxItem dmData, Throwable throwable) {
        IMLog.info(TAG, "DM data " + dmData + (throwable != null ? " failed: " + throwable : ""));
    }
}
