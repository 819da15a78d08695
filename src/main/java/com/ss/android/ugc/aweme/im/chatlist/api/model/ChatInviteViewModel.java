/*
 * Abstract view model that keeps an unread count as LiveData, starting at -1. It exposes the count
 * through a read-only LiveData view.
 */
package com.ss.android.ugc.aweme.im.chatlist.api.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ChatInviteViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(Integer.valueOf(-1));

    /**
     * Same object as unreadCount, typed as LiveData so outside code can observe it but cannot set
     * values through it.
     */
    private final LiveData<Integer> unreadCountData = unreadCount;

    public static final class Companion {

        private Companion() {}
    }

}
