/*
 * ViewModel holding one private observable boolean for the welcome message feature. It also
 * exposes a Kotlin-style companion object as a static singleton field, built once when the class
 * loads.
 */
package com.ss.android.ugc.aweme.im.sdk.welcomemsg.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WelcomeMsgViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    private final MutableLiveData<Boolean> welcomeSent = new MutableLiveData<>();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that takes a Kotlin DefaultConstructorMarker and only delegates to
         * the private one; the static field builds the companion through it by passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
