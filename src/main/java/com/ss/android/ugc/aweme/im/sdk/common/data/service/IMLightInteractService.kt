package com.ss.android.ugc.aweme.im.sdk.common.data.service

import com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService

/** Holds the IM light-interaction service that the service registry names (IMLightInteractService$Service). */
class IMLightInteractService {
    /** A one-to-one chat's extra info is its contact's uid; an empty one names nobody. */
    class Service : IIMLightInteractService {
        override fun getUidConverter() = IIMLightInteractService.UidConverter { it.ifEmpty { null } }
    }
}
