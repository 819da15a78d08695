/*
 * Provides the chat's media services from three objects built once for each instance: a path
 * checker that tests whether a file exists, a listener that reports nothing pending, and a camera
 * delegate whose open calls only write to IMLog. The card callbacks turn each entrance or
 * error-card event into a fixed event name and key-value pairs, then pass them to the private log
 * helper. That helper gives an ordered map to the logger supplied with that call. The message
 * helper, effect holder and media selection getters return null, prepare does nothing, and release
 * forwards to the delegate.
 */
package com.ss.android.ugc.aweme.service.mock;

import android.app.Activity;

import com.bytedance.im.core.internal.utils.MessageHelper;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus;
import com.ss.android.ugc.aweme.service.IIMMediaService;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.events2.EventLogger;
import app.im.chat.ImCardCallback;
import app.im.chat.MediaSelectionProvider;
import app.im.media.CameraRecordDelegate;
import app.im.media.EffectProviderHolder;
import app.im.media.ImMediaMessageHelper;
import app.im.media.MediaPathChecker;
import app.im.media.MessageMediaListener;
import app.im.session.ImConversation;
import effect.EffectConfig;
import im.util.IMLog;

/**
 * The chat's media service as the service registry makes it (IIMMediaService ->
 * service.mock.IMMediaServiceMock): a stand-in for the camera/recorder engine. Camera and album
 * entrance events are logged through the logger each call is given; there is no recorder, effect
 * engine, media message reader or media picker, so those open nothing (logged) or are absent (null).
 */
public final class IMMediaServiceMock implements IIMMediaService {
    private static final String TAG = "IMMediaServiceMock";

    /**
     * Returns true only for a non-null, non-empty path that names an existing file; an empty
     * string returns false before the file system is checked.
     */
    private final MediaPathChecker pathChecker = path -> path != null && !path.isEmpty() && new File(path).exists();

    private final MessageMediaListener mediaListener = new MessageMediaListener() {
        @Override
        public void onMessageReceived(Message2 message) {
        }

        @Override
        public boolean hasPendingFile(String path) {
            // No path is ever reported as pending.
            return false;
        }
    };

    private final CameraRecordDelegate recordDelegate = new CameraRecordDelegate() {
        @Override
        public void release() {
        }

        @Override
        public void bindMessage(MessageHelper helper, Message2 message) {
        }

        @Override
        public void openCameraRecord(Activity activity, String enterFrom, int selectCount, String conversationId, String extra,
                Effect dismissEffect, Integer disableDialog, Long forceFromAlbum, String startPage, Map<String, String> a11y) {
            // Only enterFrom and startPage reach the log; the activity and all the other arguments
            // are unused.
            IMLog.info(TAG, "no camera recorder: camera not opened for " + enterFrom + " from " + startPage);
        }

        @Override
        public void dismiss() {
        }

        @Override
        public EffectConfig getEffectConfig() {
            return null;
        }

        @Override
        public void openEffectPanel(Activity activity, String enterFrom, int selectCount, Map<String, String> paramMap) {
            IMLog.info(TAG, "no effect engine: effect panel not opened for " + enterFrom);
        }
    };

    /**
     * Each callback leaves out its message object and sends only ids, status and page names;
     * arguments such as cameraStartFrom, count and recordTime are never logged.
     */
    private final ImCardCallback cardCallback = new ImCardCallback() {
        @Override
        public void onErrorCardShown(String msgId, Message2 message, String traceId, EventLogger eventLogger) {
            log(eventLogger, "im_error_card_show", "msg_id", msgId, "trace_id", traceId);
        }

        @Override
        public void clickAlbumEntrance(ImConversation conversation, FeatureStatus featureStatus, EventLogger eventLogger) {
            // String.valueOf turns a null featureStatus into the text null, which is kept, while
            // log drops a null conversation id.
            log(eventLogger, "im_album_entrance_click", "conversation_id", idOf(conversation), "status", String.valueOf(featureStatus));
        }

        @Override
        public void onErrorCardTapToRetryClick(String msgId, Message2 message, EventLogger eventLogger) {
            log(eventLogger, "im_error_card_retry", "msg_id", msgId);
        }

        @Override
        public void clickCameraEntrance(ImConversation conversation, FeatureStatus featureStatus, String cameraStartFrom, String sourcePage,
                String toPage, Integer count, Boolean flag, Long recordTime, EventLogger eventLogger) {
            // This shares its event name with clickCameraEntranceAt; this one carries status and
            // the other carries index.
            log(eventLogger, "im_camera_entrance_click", "conversation_id", idOf(conversation), "status", String.valueOf(featureStatus),
                    "source_page", sourcePage, "to_page", toPage);
        }

        @Override
        public void trackFinalState(String conversationId, String traceId, EventLogger eventLogger) {
            log(eventLogger, "im_media_final_state", "conversation_id", conversationId, "trace_id", traceId);
        }

        @Override
        public void clickCameraEntranceAt(String conversationId, String sourcePage, int index, EventLogger eventLogger) {
            // index is always present, since String.valueOf of an int is never null.
            log(eventLogger, "im_camera_entrance_click", "conversation_id", conversationId, "source_page", sourcePage,
                    "index", String.valueOf(index));
        }

        @Override
        public void showCameraEntrance(ImConversation conversation, FeatureStatus featureStatus, String sourcePage, String toPage,
                EventLogger eventLogger) {
            log(eventLogger, "im_camera_entrance_show", "conversation_id", idOf(conversation), "status", String.valueOf(featureStatus),
                    "source_page", sourcePage, "to_page", toPage);
        }

        @Override
        public void showAlbumEntrance(ImConversation conversation, FeatureStatus featureStatus, EventLogger eventLogger) {
            log(eventLogger, "im_album_entrance_show", "conversation_id", idOf(conversation), "status", String.valueOf(featureStatus));
        }
    };

    private static String idOf(ImConversation conversation) {
        // A null conversation gives a null id, so log leaves that pair out of the event.
        return conversation == null ? null : conversation.getConversationId();
    }

    /** Logs the event with the given keys and values (pairs; null values left out). */
    private static void log(EventLogger logger, String event, String... keysAndValues) {
        // With no logger, the event is dropped without error.
        if (logger == null) {
            return;
        }
        // LinkedHashMap keeps keys in argument order; a repeated key keeps its first position but
        // takes the later value.
        Map<String, String> params = new LinkedHashMap<>();
        // The loop reads pairs, so an odd trailing key with no value is skipped; for example,
        // three arguments give at most one entry.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                // For example, the arguments msg_id, m1, trace_id, null give the map {msg_id=m1}.
                params.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        logger.logMap(event, params);
    }

    @Override
    public MediaPathChecker getMediaPathChecker() {
        return pathChecker;
    }

    @Override
    public ImMediaMessageHelper getMediaMessageHelper() {
        return null;
    }

    @Override
    public CameraRecordDelegate getCameraRecordDelegate() {
        // Every call returns the same delegate instance, so release here and calls made through
        // this getter act on one object.
        return recordDelegate;
    }

    @Override
    public EffectProviderHolder getEffectProviderHolder() {
        return null;
    }

    @Override
    public ImCardCallback getCardCallback() {
        return cardCallback;
    }

    @Override
    public MessageMediaListener getMessageMediaListener() {
        return mediaListener;
    }

    @Override
    public MediaSelectionProvider getMediaSelectionProvider() {
        return null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
        // Forwards to the delegate, whose release is empty.
        recordDelegate.release();
    }

    /** No media engine holds a recalled message's files here; the recall is logged. */
    @Override
    public void notifyRecall(Message2 message) {
        // message must not be null, because getUuid is called on it directly; the recall causes
        // nothing beyond this log line.
        IMLog.info(TAG, "recalled media message " + message.getUuid());
    }
}
