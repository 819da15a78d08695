package com.ss.android.ugc.aweme.service;

import app.im.chat.ImCardCallback;
import app.im.chat.MediaSelectionProvider;
import app.im.media.CameraRecordDelegate;
import app.im.media.EffectProviderHolder;
import app.im.media.ImMediaMessageHelper;
import app.im.media.MediaPathChecker;
import app.im.media.MessageMediaListener;

/** The chat's media services (camera, effects, media messages), found through the ServiceLocator. */
public interface IIMMediaService {
    MediaPathChecker getMediaPathChecker();

    ImMediaMessageHelper getMediaMessageHelper();

    CameraRecordDelegate getCameraRecordDelegate();

    EffectProviderHolder getEffectProviderHolder();

    ImCardCallback getCardCallback();

    MessageMediaListener getMessageMediaListener();

    MediaSelectionProvider getMediaSelectionProvider();

    /** Gets the media (camera, recorder) engine ready before a chat input offers its camera entry. */
    void prepare();

    /** Lets go of what prepare took, when the chat input goes away. */
    void release();

    /** A media message was recalled: the media it sent is no longer the chat's. */
    void notifyRecall(com.bytedance.im.core.model.Message2 message);
}
