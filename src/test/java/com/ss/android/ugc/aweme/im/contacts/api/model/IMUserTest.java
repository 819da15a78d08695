package com.ss.android.ugc.aweme.im.contacts.api.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IMUserTest {

    @Test
    public void displayNameIsTheRemarkElseTheNickname() {
        IMUser user = new IMUser();
        user.setNickName("Ada");
        assertEquals("Ada", user.getDisplayName());
        user.setRemarkName("Aunt Ada");
        assertEquals("Aunt Ada", user.getDisplayName());
        user.setRemarkName("");
        assertEquals("Ada", user.getDisplayName());
    }
}
