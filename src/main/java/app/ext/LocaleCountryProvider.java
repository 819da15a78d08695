/*
 * Supplies the country code of the device locale through LocaleProxy, reporting a blank result or
 * any exception as null rather than letting it escape.
 */
package app.ext;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import privacy.LocaleProxy;


import kotlin.jvm.internal.Lambda;

final class LocaleCountryProvider extends Lambda<String> implements Function0<String> {
    public static final LocaleCountryProvider INSTANCE = new LocaleCountryProvider();

    LocaleCountryProvider() {
        // An arity of 0 matches the no-argument Function0 contract.
        super(0);
    }

    @Override
    public final String invoke() {
        String result;
        try {
            String country = LocaleProxy.INSTANCE.getCountry(DeviceInfo.getDeviceLocale());
            if (StringsKt.isBlank(country)) {
                result = null;
            } else {
                result = country;
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
