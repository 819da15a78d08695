package com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor;

import androidx.lifecycle.Lifecycle;

import app.inbox.InboxSource;

import inboxitem.InboxItem;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The inbox's items for one screen's lifecycle: subscribers get the items refresh finds. The app
 * holds no inbox item source, so a refresh finds none; the stream ends with the lifecycle.
 */
public final class InboxSessionDataProvider implements InboxSource<InboxItem> {
    private final PublishSubject<InboxItem> items = PublishSubject.create();

    public InboxSessionDataProvider(Lifecycle lifecycle) {
        lifecycle.addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                items.onComplete();
            }
        });
    }

    @Override
    public void clear() {
    }

    @Override
    public Observable<InboxItem> getFlow() {
        return items;
    }

    @Override
    public void refresh() {
    }
}
