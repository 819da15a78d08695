/*
 * Declares the share panel's three providers, typed as a dialog factory, a contact picker and a
 * contacts repository. Companion.getApi resolves the implementation through ServiceLocator on the
 * first call, using a lazy. Every later call returns that cached instance.
 */
package com.ss.android.ugc.aweme.im.sharepanel.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.contacts.ContactPicker;
import app.contacts.ContactsRepository;
import app.contacts.ForwardShareDialogFactory;

public interface IMSharePanelApi {
    IMSharePanelApi.Companion INSTANCE = IMSharePanelApi.Companion.INSTANCE;

    ForwardShareDialogFactory getPanelConfigProvider();

    ContactPicker getPanelDataProvider();

    ContactsRepository getPanelCellProvider();

    public static final class Companion {
        private static final Lazy<IMSharePanelApi> apiLazy = LazyKt.lazy(IMSharePanelApi$Companion$ApiLoader.INSTANCE);
        static final IMSharePanelApi.Companion INSTANCE = new IMSharePanelApi.Companion();

        private Companion() {
        }

        public final IMSharePanelApi getApi() {
            return apiLazy.getValue();
        }
    }
}
