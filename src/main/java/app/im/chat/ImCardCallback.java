/*
 * Declares the callbacks a chat card reports through: an error card being shown and its retry tap,
 * camera and album entrances being shown or clicked, and a final-state record for a conversation
 * and trace id. Every callback takes an EventLogger as its last argument. The nested Defaults
 * class gives static entry points for callers that leave trailing arguments out: a bitmask says
 * which parameters to replace, and the bridge then forwards to the matching method on the callback
 * it is given. A non-null marker argument makes every bridge throw UnsupportedOperationException,
 * so callers must pass null there.
 */
package app.im.chat;

import app.events2.EventDispatcher;
import app.events2.EventLogger;
import app.im.session.ImConversation;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus;

public interface ImCardCallback {
    void onErrorCardShown(String msgId, Message2 message, String traceId, EventLogger eventLogger);
    void clickAlbumEntrance(ImConversation conversation, FeatureStatus featureStatus, EventLogger eventLogger);
    void onErrorCardTapToRetryClick(String msgId, Message2 message, EventLogger eventLogger);
    void clickCameraEntrance(ImConversation conversation, FeatureStatus featureStatus, String cameraStartFrom, String sourcePage, String toPage, Integer count, Boolean flag, Long recordTime, EventLogger eventLogger);
    void trackFinalState(String conversationId, String traceId, EventLogger eventLogger);
    void clickCameraEntranceAt(String conversationId, String sourcePage, int index, EventLogger eventLogger);
    void showCameraEntrance(ImConversation conversation, FeatureStatus featureStatus, String sourcePage, String toPage, EventLogger eventLogger);
    void showAlbumEntrance(ImConversation conversation, FeatureStatus featureStatus, EventLogger eventLogger);

    /**
     * Mask bits follow parameter order after the callback argument, counting from bit 0. In
     * onErrorCardShown the parameters are msgId (1), message (2), traceId (4) and eventLogger (8),
     * so only bit 8 has an effect. A replaced logger is read from EventDispatcher.INSTANCE at call
     * time, and any logger passed in is ignored when its bit is set. Parameters without a default
     * are always forwarded exactly as given.
     */
    final class Defaults {
        public static void onErrorCardShown(ImCardCallback callback, String msgId, Message2 message, String traceId, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onErrorCardShown");
            if ((mask & 8) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.onErrorCardShown(msgId, message, traceId, eventLogger);
        }

        public static void onErrorCardTapToRetryClick(ImCardCallback callback, String msgId, Message2 message, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onErrorCardTapToRetryClick");
            // The parameters are msgId (1), message (2) and eventLogger (4), which is why the
            // logger bit is 4 here and 8 in onErrorCardShown.
            if ((mask & 4) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.onErrorCardTapToRetryClick(msgId, message, eventLogger);
        }

        /**
         * Bits 4 through 128 null out cameraStartFrom, sourcePage, toPage, count, flag and
         * recordTime, and bit 256 swaps in the dispatcher's logger. conversation and featureStatus
         * have no default. Example: mask 384 (128 + 256) forwards recordTime as null with the
         * dispatcher logger and keeps the other seven arguments as passed.
         */
        public static void clickCameraEntrance(ImCardCallback callback, ImConversation conversation, FeatureStatus featureStatus, String cameraStartFrom, String sourcePage, String toPage, Integer count, Boolean flag, Long recordTime, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clickCameraEntrance");
            if ((mask & 4) != 0) { cameraStartFrom = null; }
            if ((mask & 8) != 0) { sourcePage = null; }
            if ((mask & 16) != 0) { toPage = null; }
            if ((mask & 32) != 0) { count = null; }
            if ((mask & 64) != 0) { flag = null; }
            if ((mask & 128) != 0) { recordTime = null; }
            if ((mask & 256) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.clickCameraEntrance(conversation, featureStatus, cameraStartFrom, sourcePage, toPage, count, flag, recordTime, eventLogger);
        }

        public static void clickCameraEntranceAt(ImCardCallback callback, String conversationId, String sourcePage, int index, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clickCameraEntrance");
            // index is the third parameter (bit 4) and has no default. Only bit 8 changes
            // anything, and it replaces the logger.
            if ((mask & 8) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.clickCameraEntranceAt(conversationId, sourcePage, index, eventLogger);
        }

        public static void clickAlbumEntrance(ImCardCallback callback, ImConversation conversation, FeatureStatus featureStatus, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clickAlbumEntrance");
            // conversation (1) and featureStatus (2) are always forwarded as given, and bit 4
            // selects the dispatcher's logger.
            if ((mask & 4) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.clickAlbumEntrance(conversation, featureStatus, eventLogger);
        }

        public static void showAlbumEntrance(ImCardCallback callback, ImConversation conversation, FeatureStatus featureStatus, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAlbumEntrance");
            if ((mask & 4) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.showAlbumEntrance(conversation, featureStatus, eventLogger);
        }

        public static void showCameraEntrance(ImCardCallback callback, ImConversation conversation, FeatureStatus featureStatus, String sourcePage, String toPage, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCameraEntrance");
            // Bits 4 and 8 forward sourcePage and toPage as null, and bit 16 replaces the logger.
            // Example: mask 20 nulls sourcePage, takes the dispatcher logger and keeps toPage as
            // passed.
            if ((mask & 4) != 0) { sourcePage = null; }
            if ((mask & 8) != 0) { toPage = null; }
            if ((mask & 16) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.showCameraEntrance(conversation, featureStatus, sourcePage, toPage, eventLogger);
        }

        public static void trackFinalState(ImCardCallback callback, String conversationId, String traceId, EventLogger eventLogger, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackFinalState");
            // traceId is bit 2 and has no default, so only bit 4 (the logger) changes the
            // forwarded arguments.
            if ((mask & 4) != 0) { eventLogger = EventDispatcher.INSTANCE.getEventLogger(); }
            callback.trackFinalState(conversationId, traceId, eventLogger);
        }
    }
}
