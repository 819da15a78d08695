package com.ss.android.socialbase.downloader.downloader;

/**
 * Stand-in for the downloader SDK's component manager: keeps the independent-process service
 * creator that was last registered.
 */
public final class ConsumerRequestParam {
    private static volatile ConversationQueryRequest independentServiceCreator;

    private ConsumerRequestParam() {
    }

    public static void setIndependentServiceCreator(ConversationQueryRequest creator) {
        independentServiceCreator = creator;
    }

    public static ConversationQueryRequest getIndependentServiceCreator() {
        return independentServiceCreator;
    }
}
