package com.ss.android.ugc.aweme.im.contacts.api.service;

/** Service key of the IM "maybe a friend" (MAF) service that the contact API hands out. */
public interface IIMMafService {
}
