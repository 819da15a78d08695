package com.ss.android.ugc.aweme.im.service.service;

/** The service key under which the registry finds the DM avatar handler factory; it declares no member. */
public interface IDMAvatarHandler$Factory {
}
