package com.ss.android.ugc.aweme.im.contacts.api.model;

import com.ss.android.ugc.aweme.im.common.model.BaseContact;

/** A contact that a chat can be opened with: a user or a conversation. */
public class IMContact extends BaseContact {
}
