/*
 * Implements StickerEventTracker with methods that record nothing. Each one returns without
 * calling the supplied EventLogger or reading its other arguments. The only statements are null
 * checks, which still throw if a required parameter such as onEventV3, enterMethod, scene or
 * result is null. Callers must keep those contracts even while tracking is off.
 */
package emoji.stub;

import app.events2.EventLogger;

import app.sticker2.StickerEventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventReporter implements StickerEventTracker {
    @Override
    public void trackClickDmStickerPanel(String firstText, String secondText, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    }

    @Override
    public void trackEnterCreateSticker(String firstText, String secondText, String thirdText, String fourthText, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    }

    @Override
    public void trackEnterStickerSetDetails(String firstText, String secondText, boolean firstFlag, String enterMethod, boolean secondFlag, boolean thirdFlag, EventLogger onEventV3) {
        // enterMethod is the one string checked here; the other strings may be null.
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    }

    @Override
    public void trackEnterStickerStore(String firstText, String secondText, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    }

    @Override
    public void trackEnterVideoStickerCreationPerformance(Integer number, Long firstValue, Long secondValue, Long thirdValue, String firstText, String secondText, String thirdText, String fourthText, String fifthText) {
    }

    @Override
    public void trackShowDmStickerPanel(String firstText, String secondText, String thirdText, String fourthText, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    }

    @Override
    public void trackShowDmStickerThumbnail(String firstText, String secondText, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    }

    @Override
    public void trackStickerSubmit(String scene, String result, String text) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void trackClickCreateVideoSticker(String firstText, String secondText, String thirdText, String fourthText, boolean flag, String fifthText, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    }
}
