/*
 * A lambda that fills the hierarchy data for the onboarding edit screen. It takes an
 * EditProfileData from EditProfileUtil, sets the current page and the first-name requirement,
 * chooses the entry source from the fragment's nav args, and then stores the result in the
 * HierarchyBuilder.
 */
package com.bytedance.snail.profile.impl.edit;

import assem.vm.HierarchyData;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import avatar.picker.EditProfileUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import profile.edit.EditProfileData;

import store.HierarchyBuilder;

final class HierarchyDataConfig extends Lambda implements Function1 {

    final OnboardingEditProfileFragment fragment;

    HierarchyDataConfig(OnboardingEditProfileFragment onboardingEditProfileFragment) {
        super(1);
        this.fragment = onboardingEditProfileFragment;
    }

    @Override
    public Object invoke(Object p1) {
        configureHierarchy((HierarchyBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureHierarchy(HierarchyBuilder<HierarchyData> hierarchyBuilder) {

        final EditProfileData value = EditProfileUtil.INSTANCE.buildProfileUpdate();
        {
            final EditProfileData data = value;
            final OnboardingEditProfileFragment fragment = this.fragment;
            data.setCurPage(SnailEnterFrom.onboarding_profile_edit);
            data.setRequireFirstnameMark(true);
            // A direct open is recorded as cold_launch and every other open as login_notify.
            // Reading nav args needs the fragment's arguments Bundle, otherwise ArgumentsProvider
            // throws.
            data.setEnterFrom(OnboardingEditProfileFragment.getNavArgsFor(fragment).isDirectOpen() ? SnailEnterFrom.cold_launch : SnailEnterFrom.login_notify);
        }
        // The data is handed to the builder only after all three fields are set.
        hierarchyBuilder.set(value);
    }
}
