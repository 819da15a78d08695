package app.ext;

import ag2.m_2;

import privacy.LocaleProxy;

import app.feed.callbacks.a_2;

import kotlin.jvm.internal.Lambda;

final class LocaleCountryProvider extends Lambda<String> implements a_2<String> {
    public static final LocaleCountryProvider INSTANCE = new LocaleCountryProvider();

    LocaleCountryProvider() {
        super(0);
    }

    /**
     * Returns null when m_2.x is true for the country, otherwise the country unchanged.
     */
    @Override
    public final String c() {
        String result;
        try {
            String country = LocaleProxy.INSTANCE.getCountry(DeviceInfo.getDeviceLocale());
            if (m_2.x(country)) {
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
