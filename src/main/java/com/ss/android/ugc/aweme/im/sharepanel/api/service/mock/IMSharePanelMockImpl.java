/*
 * Mock IMSharePanelApi implementation marked @ServiceImpl. Each of its three getters builds a new
 * mock object on every call. Repeated calls therefore never return the same instance, and callers
 * share no provider state.
 */
package com.ss.android.ugc.aweme.im.sharepanel.api.service.mock;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi;

import app.contacts.ContactPicker;
import app.contacts.ContactsRepository;
import app.contacts.ForwardShareDialogFactory;

import panelmock.MockContactPicker;
import panelmock.MockContactsRepository;
import panelmock.MockForwardShareDialogFactory;

@ServiceImpl
public final class IMSharePanelMockImpl implements IMSharePanelApi {
    @Override
    public ForwardShareDialogFactory getPanelConfigProvider() {
        return new MockForwardShareDialogFactory();
    }

    @Override
    public ContactPicker getPanelDataProvider() {
        return new MockContactPicker();
    }

    @Override
    public ContactsRepository getPanelCellProvider() {
        return new MockContactsRepository();
    }
}
