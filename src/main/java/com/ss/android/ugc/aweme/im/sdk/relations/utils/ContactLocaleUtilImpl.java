/*
 * Gives contact initial letters and hash codes by passing each call on to InitialLetterUtils. The
 * traditionalSort flag is passed with every initial-letter lookup.
 */
package com.ss.android.ugc.aweme.im.sdk.relations.utils;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.contacts.api.util.ContactLocaleUtilBase;

import com.ss.android.ugc.aweme.utils.InitialLetterUtils;

@ServiceImpl
public final class ContactLocaleUtilImpl implements ContactLocaleUtilBase {

    private boolean traditionalSort = false;

    @Override
    public String getInitialLetter(String s) {
        return InitialLetterUtils.getInitialLetter(s, traditionalSort);
    }

    @Override
    public String getHashCode(String s) {
        // Hashing uses the string alone, without the sort flag.
        return InitialLetterUtils.hashCode(s);
    }
}
