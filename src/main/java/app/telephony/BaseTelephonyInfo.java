package app.telephony;

import android.util.Pair;

/** What the device register reads of the phone: operator, SIM and locale country, and the advertising id with its tracking flag. */
public abstract class BaseTelephonyInfo {
    public abstract String getOperatorName();

    public abstract String getOperator();

    public abstract String getSimCountry();

    public abstract String getLocaleCountry();

    public abstract Pair<String, Boolean> getAdIdInfo() throws Exception;
}
