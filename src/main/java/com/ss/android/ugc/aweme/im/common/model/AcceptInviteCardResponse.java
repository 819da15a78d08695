package com.ss.android.ugc.aweme.im.common.model;

import androidx.annotation.Keep;

/**
 * The server's answer to accepting a group invite card (im.invite.GroupInviteState holds it as the
 * join's result; no field of it is read).
 */
@Keep
public class AcceptInviteCardResponse {
}
