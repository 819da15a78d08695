package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import app.meta.AppContext;

/** What the SIM card tells: its country and its mobile country code. */
public final class SimUtils {
    private SimUtils() {
    }

    /** The SIM's country (upper case, e.g. "US"); empty without a SIM. */
    public static String getSimRegion(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }

    /** The SIM operator's mobile country code (the first three digits of MCC+MNC); empty without a SIM. */
    public static String getMcc() {
        TelephonyManager manager = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }
}
