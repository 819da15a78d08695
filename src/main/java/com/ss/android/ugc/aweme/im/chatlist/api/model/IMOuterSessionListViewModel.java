/*
 * View model holding a string LiveData for the outer session list. SessionListFactory creates that
 * LiveData lazily on the first getSessionList call. Instances come from Companion.create, which
 * goes through ViewModelFactory with the given context.
 */
package com.ss.android.ugc.aweme.im.chatlist.api.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import viewmodel.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IMOuterSessionListViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    /**
     * Declared as a raw Lazy, so getSessionList casts the value back. The value is a fresh
     * MutableLiveData holding no value until one is set.
     */
    private final Lazy sessionList = LazyKt.lazy(SessionListFactory.INSTANCE);

    public final MutableLiveData<String> getSessionList() {
        return (MutableLiveData)sessionList.getValue();
    }

    public static final class Companion {
        private Companion() {}

        public final IMOuterSessionListViewModel create(Context context){
            return ViewModelFactory.create(context, IMOuterSessionListViewModel.class);
        }
    }
}
