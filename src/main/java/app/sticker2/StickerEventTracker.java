/*
 * Contract for logging sticker events, in which the full methods take an explicit EventLogger,
 * except trackStickerSubmit and the performance event. Two layers supply defaults. DefaultImpls
 * holds static helpers that read a bit mask to replace omitted arguments and then call the full
 * method on the given tracker. The interface's default overloads fill the same gaps directly with
 * the dispatcher's logger, false flags or empty strings.
 */
package app.sticker2;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

public interface StickerEventTracker {
    /**
     * Mask bits map to parameters by position after self, with value 1 << index counting from
     * zero, so onEventV3 as the third argument is bit 4 and as the seventh is bit 64. A non-null
     * marker always throws UnsupportedOperationException.
     */
    final class DefaultImpls {
        /**
         * Bit 4 marks onEventV3 as omitted; enterFrom and entryPointValue always come from the
         * caller.
         */
        public static void trackClickDmStickerPanel(StickerEventTracker self, String enterFrom, String entryPointValue, EventLogger onEventV3, int mask, java.lang.Object marker) {
            if ((!(marker == null))) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackClickDmStickerPanel");
            }
            if (((mask & 4) != 0)) onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
            self.trackClickDmStickerPanel(enterFrom, entryPointValue, onEventV3);
        }

        public static void trackShowDmStickerThumbnail(StickerEventTracker self, String enterFrom, String stickerId, EventLogger onEventV3, int mask, java.lang.Object marker) {
            if ((!(marker == null))) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackShowDmStickerThumbnail");
            if (((mask & 4) != 0)) onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
            self.trackShowDmStickerThumbnail(enterFrom, stickerId, onEventV3);
        }

        /**
         * Bit 16 here covers onEventV3 as the fifth argument; stickerId, sessionId and mgSource
         * have no default.
         */
        public static void trackShowDmStickerPanel(StickerEventTracker self, String enterFrom, String stickerId, String sessionId, String mgSource, EventLogger onEventV3, int mask, java.lang.Object marker) {
            if ((!(marker == null))) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackShowDmStickerPanel");
            if (((mask & 16) != 0)) onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
            self.trackShowDmStickerPanel(enterFrom, stickerId, sessionId, mgSource, onEventV3);
        }

        public static void trackEnterStickerStore(StickerEventTracker self, String enterFrom, String entryPointValue, EventLogger onEventV3, int mask, java.lang.Object marker) {
            if ((!(marker == null))) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEnterStickerStore");
            if (((mask & 4) != 0)) onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
            self.trackEnterStickerStore(enterFrom, entryPointValue, onEventV3);
        }

        /**
         * Bits 16 and 32 reset hasSearch and isAutoScroll to false, and 64 swaps in the
         * dispatcher's logger; e.g. mask 48 keeps the caller's logger but clears both flags.
         */
        public static void trackEnterStickerSetDetails(StickerEventTracker self, String enterFrom, String setId, boolean isPreview, String mgSource, boolean hasSearch, boolean isAutoScroll, EventLogger onEventV3, int mask, java.lang.Object marker) {
            if ((!(marker == null))) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEnterStickerSetDetails");
            if (((mask & 16) != 0)) hasSearch = false;
            if (((mask & 32) != 0)) isAutoScroll = false;
            if (((mask & 64) != 0)) onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
            self.trackEnterStickerSetDetails(enterFrom, setId, isPreview, mgSource, hasSearch, isAutoScroll, onEventV3);
        }

        public static void trackClickCreateVideoSticker(StickerEventTracker self, String enterFrom, String stickerId, String videoStickerId, String sourcePlatform, boolean hasSearch, String mgSource, EventLogger onEventV3, int mask, java.lang.Object marker) {
            if ((!(marker == null))) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackClickCreateVideoSticker");
            if (((mask & 64) != 0)) onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
            self.trackClickCreateVideoSticker(enterFrom, stickerId, videoStickerId, sourcePlatform, hasSearch, mgSource, onEventV3);
        }

        public static void trackEnterCreateSticker(StickerEventTracker self, String enterFrom, String stickerUrl, String stickerId, String sourcePlatform, EventLogger onEventV3, int mask, java.lang.Object marker) {
            if ((!(marker == null))) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEnterCreateSticker");
            if (((mask & 16) != 0)) onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
            self.trackEnterCreateSticker(enterFrom, stickerUrl, stickerId, sourcePlatform, onEventV3);
        }

        /**
         * Omitted timings, costTime, enterFrom and stickerUrl become null, whereas omitted
         * videoStickerId and errorMsg become empty strings; code has no bit and is always taken as
         * passed. Example: mask 384 keeps all timings and blanks only the last two.
         */
        public static void trackEnterVideoStickerCreationPerformance(StickerEventTracker self, Integer code, Long loadCostTime, Long uploadCostTime, Long totalCostTime, String costTime, String enterFrom, String stickerUrl, String videoStickerId, String errorMsg, int mask, java.lang.Object marker) {
            if ((!(marker == null))) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEnterVideoStickerCreationPerformance");
            if (((mask & 2) != 0)) loadCostTime = null;
            if (((mask & 4) != 0)) uploadCostTime = null;
            if (((mask & 8) != 0)) totalCostTime = null;
            if (((mask & 16) != 0)) costTime = null;
            if (((mask & 32) != 0)) enterFrom = null;
            if (((mask & 64) != 0)) stickerUrl = null;
            if (((mask & 128) != 0)) videoStickerId = "";
            if (((mask & 256) != 0)) errorMsg = "";
            self.trackEnterVideoStickerCreationPerformance(code, loadCostTime, uploadCostTime, totalCostTime, costTime, enterFrom, stickerUrl, videoStickerId, errorMsg);
        }
    }

    /**
     * Takes no EventLogger, like trackStickerSubmit and unlike the other full tracking methods.
     */
    void trackEnterVideoStickerCreationPerformance(Integer code, Long loadCostTime, Long uploadCostTime, Long totalCostTime, String costTime, String enterFrom, String stickerUrl, String videoStickerId, String errorMsg);

    void trackEnterStickerStore(String enterFrom, String entryPointValue, EventLogger onEventV3);

    /** The forms the chat's long-press panel calls: the app's event logger, the other flags off. */
    default void trackEnterStickerStore(String enterFrom, String entryPointValue) {
        // Same result as DefaultImpls.trackEnterStickerStore with mask 4.
        trackEnterStickerStore(enterFrom, entryPointValue, EventDispatcher.INSTANCE.getEventLogger());
    }

    /**
     * Same as calling the seven-argument form with hasSearch and isAutoScroll false and the
     * dispatcher's logger, matching DefaultImpls with mask 112.
     */
    default void trackEnterStickerSetDetails(String enterFrom, String setId, boolean isPreview, String mgSource) {
        trackEnterStickerSetDetails(enterFrom, setId, isPreview, mgSource, false, false, EventDispatcher.INSTANCE.getEventLogger());
    }

    /**
     * Only the logger is defaulted here; both flags come from the caller.
     */
    default void trackEnterStickerSetDetails(String enterFrom, String setId, boolean isPreview, String mgSource, boolean hasSearch, boolean isAutoScroll) {
        trackEnterStickerSetDetails(enterFrom, setId, isPreview, mgSource, hasSearch, isAutoScroll, EventDispatcher.INSTANCE.getEventLogger());
    }

    /**
     * Supplies the dispatcher's logger, the same result as the DefaultImpls helper with mask 64.
     */
    default void trackClickCreateVideoSticker(String enterFrom, String stickerId, String videoStickerId, String sourcePlatform, boolean hasSearch, String mgSource) {
        trackClickCreateVideoSticker(enterFrom, stickerId, videoStickerId, sourcePlatform, hasSearch, mgSource, EventDispatcher.INSTANCE.getEventLogger());
    }

    /**
     * Equivalent to DefaultImpls.trackEnterCreateSticker with mask 16: the dispatcher's logger,
     * other arguments unchanged.
     */
    default void trackEnterCreateSticker(String enterFrom, String stickerUrl, String stickerId, String sourcePlatform) {
        trackEnterCreateSticker(enterFrom, stickerUrl, stickerId, sourcePlatform, EventDispatcher.INSTANCE.getEventLogger());
    }

    /**
     * Passes empty strings, not null, for videoStickerId and errorMsg, matching mask 384 in
     * DefaultImpls.
     */
    default void trackEnterVideoStickerCreationPerformance(Integer code, Long loadCostTime, Long uploadCostTime, Long totalCostTime, String costTime, String enterFrom, String stickerUrl) {
        trackEnterVideoStickerCreationPerformance(code, loadCostTime, uploadCostTime, totalCostTime, costTime, enterFrom, stickerUrl, "", "");
    }

    /**
     * Takes no logger and has no default overload or helper, so every implementation must provide
     * it.
     */
    void trackStickerSubmit(String enterFrom, String entryPointValue, String stickerId);

    /**
     * These full forms are what implementations supply; every default overload above and every
     * DefaultImpls helper ends in one of them.
     */
    void trackEnterStickerSetDetails(String enterFrom, String setId, boolean isPreview, String mgSource, boolean hasSearch, boolean isAutoScroll, EventLogger onEventV3);

    void trackClickCreateVideoSticker(String enterFrom, String stickerId, String videoStickerId, String sourcePlatform, boolean hasSearch, String mgSource, EventLogger onEventV3);

    void trackEnterCreateSticker(String enterFrom, String stickerUrl, String stickerId, String sourcePlatform, EventLogger onEventV3);

    void trackShowDmStickerThumbnail(String enterFrom, String stickerId, EventLogger onEventV3);

    void trackShowDmStickerPanel(String enterFrom, String stickerId, String sessionId, String mgSource, EventLogger onEventV3);

    /**
     * Has no default overload in the interface; only DefaultImpls can default its logger.
     */
    void trackClickDmStickerPanel(String enterFrom, String entryPointValue, EventLogger onEventV3);
}
