/*
 * Checks the under-16 proxy located through ServiceLocator. isUnder16 turns true after
 * applyRestriction runs while the restricted-category setting is stored, or when the reversal
 * setting is 1. That state lives in Keva repositories that outlast a single test, so one method
 * wipes them both before and after each test.
 */
package com.ss.android.ugc.aweme.im.sdk.u16.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class IMUnder16ProxyImplTest {

    @Before
    @After
    public void clearGateAndSettings() {
        Keva.getRepo("im_under16_gate").clear();
        Keva.getRepo("ab_test_values").erase("im_u16_category_restricted");
        Keva.getRepo("ab_test_values").erase("im_2023_reversal");
    }

    @Test
    public void theRestrictionHoldsOnlyOnceAppliedToARestrictedCategory() {
        IIMUnder16Proxy proxy = ServiceLocator.instance().get(IIMUnder16Proxy.class);
        // With nothing stored, the proxy starts out not under 16.
        assertFalse(proxy.isUnder16());

        proxy.applyRestriction();
        assertFalse("an unrestricted category applies nothing", proxy.isUnder16());

        // applyRestriction is called again after the flag is stored, so the flag is read at apply
        // time and not when the proxy is looked up.
        Keva.getRepo("ab_test_values").storeBoolean("im_u16_category_restricted", true);
        proxy.applyRestriction();
        assertTrue(proxy.isUnder16());
    }

    @Test
    public void theReversalExperimentCountsAsUnder16() {
        Keva.getRepo("ab_test_values").storeInt("im_2023_reversal", 1);
        assertTrue(ServiceLocator.instance().get(IIMUnder16Proxy.class).isUnder16());
    }
}
