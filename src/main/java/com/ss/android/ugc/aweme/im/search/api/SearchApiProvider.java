/*
 * Zero-argument Kotlin function that looks up the IMSearchApi implementation in the
 * ServiceLocator. IMSearchApi's companion uses it to fill its lazy value on first access.
 */
package com.ss.android.ugc.aweme.im.search.api;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SearchApiProvider extends Lambda<IMSearchApi>
        implements Function0<IMSearchApi> {
    public static final SearchApiProvider instance = new SearchApiProvider();

    @Override
    public final IMSearchApi invoke() {
        return ServiceLocator.instance().get(IMSearchApi.class);
    }

    SearchApiProvider() {
        super(0);
    }
}
