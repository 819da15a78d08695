/*
 * Supplies the initializer for AccountApi's lazy holder. Invoking it looks up AccountApi in the
 * ServiceLocator singleton and returns whatever implementation is found.
 */
package com.bytedance.snail.account.api;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AccountApiProvider extends Lambda<AccountApi> implements Function0<AccountApi> {
    public static final AccountApiProvider INSTANCE = new AccountApiProvider();

    AccountApiProvider() {
        super(0);
    }

    @Override
    public final AccountApi invoke() {
        return ServiceLocator.instance().get(AccountApi.class);
    }
}
