package com.ss.android.ugc.aweme.im.service.service;

/** The IM module's quick DM service, as IIMService.getQuickDmService hands it out (no member is called yet). */
public interface IQuickDmService {
}
