/*
 * An @ServiceImpl class implementing IDMAvatarHandler$Factory that declares no fields or methods
 * of its own.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.helper;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory;

@ServiceImpl
public final class DMAvatarHandler$Factory implements IDMAvatarHandler$Factory {
}
