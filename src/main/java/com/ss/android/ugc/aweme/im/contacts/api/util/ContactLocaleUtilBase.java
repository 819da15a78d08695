package com.ss.android.ugc.aweme.im.contacts.api.util;

/** How contact names are filed for the locale: the A-Z index letter and a hash of the name. */
public interface ContactLocaleUtilBase {
    String getInitialLetter(String name);

    String getHashCode(String name);
}
