package com.bytedance.snail.gatekeeper;

import android.os.Bundle;

import com.bytedance.snail.gatekeeper.api.GatekeeperService;

import notice2.NoticeCallback;
import notice2.NoticeChannel;
import notice2.NoticeDispatcher;

/**
 * The gatekeeper (GatekeeperService): a signal (e.g. "GeoBlock" with its bundle) goes to the channel
 * set as listener. A dispatcher channel first prepares it (dispatch) and is then asked; a channel
 * that accepts the signal shows its notice (deliver). With no listener, or while a blocking notice
 * shows, a signal is dropped.
 */
public final class GatekeeperManager implements GatekeeperService {
    private volatile NoticeChannel listener;
    private volatile boolean blockingShown;

    @Override
    public void setListener(NoticeChannel noticeChannel) {
        this.listener = noticeChannel;
    }

    @Override
    public void sendSignal(String signal, Bundle bundle, Long time) {
        NoticeChannel channel = listener;
        if (channel == null || blockingShown) {
            return;
        }
        Bundle ext = bundle != null ? bundle : new Bundle();
        if (channel instanceof NoticeDispatcher) {
            ((NoticeDispatcher) channel).dispatch(signal, ext, () -> {
                offer(channel, signal, ext);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            offer(channel, signal, ext);
        }
    }

    private void offer(NoticeChannel channel, String signal, Bundle ext) {
        if (channel.accept(signal, ext)) {
            channel.deliver(signal, ext, new NoticeCallback() {
                @Override
                public void onShow() {
                    blockingShown = channel.category() == NoticeChannel.Category.BLOCKING;
                }

                @Override
                public void onHide() {
                    blockingShown = false;
                }
            });
        }
    }
}
