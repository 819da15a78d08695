/*
 * Function object with no arguments that fetches the IIMCategoryAnalytics service from
 * ServiceLocator. ChatListAnalytics wraps it in LazyKt.lazy, so the lookup runs once, on the first
 * use of category analytics.
 */
package app.im.analytics;

import com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class CategoryAnalyticsFactory extends Lambda<IIMCategoryAnalytics> implements Function0<IIMCategoryAnalytics> {
    public static final CategoryAnalyticsFactory instance = new CategoryAnalyticsFactory();

    CategoryAnalyticsFactory() {
        super(0);
    }

    @Override
    public IIMCategoryAnalytics invoke() {
        return ServiceLocator.instance().get(IIMCategoryAnalytics.class);
    }
}
