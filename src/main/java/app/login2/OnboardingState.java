/*
 * Stores one user's onboarding progress, a step number and three boolean flags, in a Keva repo
 * from UserKevaProvider, and decides whether profile editing still has to happen. Each value goes
 * through a ReadWriteProperty delegate from KevaRepos. Each delegate gets a function that fetches
 * the repo when called, not the repo itself. The private getters and setters pass their delegate
 * the matching KProperty from delegatedProperties. isFinishEditProfileProcess combines all four
 * values with the current account's profile, and the mark methods set one flag and clear the test
 * override.
 */
package app.login2;

import app.ext.UserExtKt;
import app.storage3.KevaRepos;
import app.storage3.SnailLogger;
import app.storage3.UserKevaProvider;

import com.bytedance.keva.Keva;
import com.bytedance.snail.account.api.AccountApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.delegate.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class OnboardingState {
    /**
     * Declared before the static block, so instance is already non-null when the block passes it
     * to the repo function objects.
     */
    public static final OnboardingState instance = new OnboardingState();

    /**
     * Entries are indexed 0 to 3 in the order the getters and setters use, so reordering them
     * without changing those indices hands a delegate the wrong property.
     */
    static final KProperty<Object>[] delegatedProperties;

    private static final ReadWriteProperty onBoardingStepDelegate;
    private static final ReadWriteProperty editProfileFinishedDelegate;
    private static final ReadWriteProperty addFriendsFinishedDelegate;
    private static final ReadWriteProperty forceEditProfileDelegate;

    static {
        // invoke calls getRepo through repoOf on every call, so the login check happens when the
        // delegate calls the function, not once at class loading; the next three classes work the
        // same way for the other keys.
        final class OnBoardingStepRepo extends FunctionReference implements Function0 {
            @Override
            public final Keva invoke() {
                return repoOf((OnboardingState) receiver);
            }

            OnBoardingStepRepo(Object receiver) {
                super(0, receiver, OnboardingState.class, "getRepo", "getRepo()Lcom/bytedance/keva/Keva;", 0);
            }
        }

        onBoardingStepDelegate = KevaRepos.INSTANCE.intProperty(
            new OnBoardingStepRepo(instance),
            "on_boarding_step",
            0
        );

        final class EditProfileFinishedRepo extends FunctionReference implements Function0 {
            @Override
            public final Keva invoke() {
                return repoOf((OnboardingState) receiver);
            }

            EditProfileFinishedRepo(Object receiver) {
                super(0, receiver, OnboardingState.class, "getRepo", "getRepo()Lcom/bytedance/keva/Keva;", 0);
            }
        }

        editProfileFinishedDelegate = KevaRepos.INSTANCE.booleanProperty(
            new EditProfileFinishedRepo(instance),
            "is_edit_profile_finished",
            false
        );

        final class AddFriendsFinishedRepo extends FunctionReference implements Function0 {
            @Override
            public final Keva invoke() {
                return repoOf((OnboardingState) receiver);
            }

            AddFriendsFinishedRepo(Object receiver) {
                super(0, receiver, OnboardingState.class, "getRepo", "getRepo()Lcom/bytedance/keva/Keva;", 0);
            }
        }

        addFriendsFinishedDelegate = KevaRepos.INSTANCE.booleanProperty(
            new AddFriendsFinishedRepo(instance),
            "is_add_friends_finished",
            false
        );

        final class ForceEditProfileRepo extends FunctionReference implements Function0 {
            @Override
            public final Keva invoke() {
                return repoOf((OnboardingState) receiver);
            }

            ForceEditProfileRepo(Object receiver) {
                super(0, receiver, OnboardingState.class, "getRepo", "getRepo()Lcom/bytedance/keva/Keva;", 0);
            }
        }

        forceEditProfileDelegate = KevaRepos.INSTANCE.booleanProperty(
            new ForceEditProfileRepo(instance),
            "force_into_edit_profile",
            false
        );

        delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(
                OnboardingState.class,
                "onBoardingStepCompat",
                "getOnBoardingStepCompat()I",
                0
            )),
            Reflection.property1(new PropertyReference1Impl(
                OnboardingState.class,
                "isEditProfileFinished",
                "isEditProfileFinished()Z",
                0
            )),
            Reflection.property1(new PropertyReference1Impl(
                OnboardingState.class,
                "isAddFriendsFinished",
                "isAddFriendsFinished()Z",
                0
            )),
            Reflection.property1(new PropertyReference1Impl(
                OnboardingState.class,
                "isForceIntoEditProfileForTest",
                "isForceIntoEditProfileForTest()Z",
                0
            ))
        };
    }

    private OnboardingState() {
    }

    /**
     * No setter exists for this value here; it is only read, inside isFinishEditProfileProcess.
     */
    private final int getOnBoardingStepCompat() {
        return ((Number)onBoardingStepDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    private final boolean getEditProfileFinished() {
        return (Boolean)editProfileFinishedDelegate.getValue(this, delegatedProperties[1]);
    }

    private final void setEditProfileFinished(boolean value) {
        editProfileFinishedDelegate.setValue(this, delegatedProperties[1], value);
    }

    private final boolean getAddFriendsFinished() {
        return (Boolean)addFriendsFinishedDelegate.getValue(this, delegatedProperties[2]);
    }

    private final void setAddFriendsFinished(boolean value) {
        addFriendsFinishedDelegate.setValue(this, delegatedProperties[2], value);
    }

    private final boolean getForceIntoEditProfileForTest() {
        return (Boolean)forceEditProfileDelegate.getValue(this, delegatedProperties[3]);
    }

    private final void setForceIntoEditProfileForTest(boolean value) {
        forceEditProfileDelegate.setValue(this, delegatedProperties[3], value);
    }

    /**
     * Returns null whenever the account API reports no login, so every repo function yields null
     * while logged out; otherwise it returns the login_station_process repo from UserKevaProvider.
     */
    private final Keva getRepo() {
        Keva repo = null;
        if (AccountApi.ACCOUNT_API.getApi().isLogin()) {
            repo = UserKevaProvider.instance.getRepo("login_station_process");
        }

        return repo;
    }

    /**
     * Returns true unless the user lacks hasBoldPhotoAndNickname, is at step 0 or 1, and has
     * neither the edit-profile nor the add-friends flag set. For example, a user with no such
     * profile data, step 1 and both flags false gets false, and the same user at step 2 gets true.
     */
    public final boolean isFinishEditProfileProcess() {
        // Computed once before the condition and captured by the log message below, which is why
        // it must be final.
        final boolean hasBasicProfileInfo =
            UserExtKt.toUserInfo(AccountApi.ACCOUNT_API.getApi().getCurUser()).hasBoldPhotoAndNickname();
        boolean finished = true;
        // Forcing the edit-profile step for tests always reports the process as unfinished
        if (!hasBasicProfileInfo && !this.getEditProfileFinished() && this.getOnBoardingStepCompat() <= 1
                && !this.getAddFriendsFinished() || this.getForceIntoEditProfileForTest()) {
            finished = false;
        }

        // Only the unfinished path logs; the message re-reads the flags through the static
        // accessors because it runs inside an anonymous Function0.
        if (!finished) {
            SnailLogger.infoDefault(
                SnailLogger.instance,
                "OnboardingStateRecorder",
                false,
                new Function0<String>() {
                    @Override
                    public final String invoke() {
                        OnboardingState instance = OnboardingState.instance;

                        return "isFinishEditProfileProcess() called: hasBasicProfileInfo = " +
                            hasBasicProfileInfo +
                            ", isEditProfileFinished = " +
                            isEditProfileFinishedOf(instance) +
                            ", isForceIntoEditProfileForTest = " +
                            isForceIntoEditProfileForTestOf(instance);
                    }
                },
                2,
                (Object)null
            );
        }

        return finished;
    }

    /**
     * Setting the flag and clearing the override together makes the next
     * isFinishEditProfileProcess return true, because the negated flag and the override are then
     * both false.
     */
    public final void markEditProfileFinished() {
        this.setEditProfileFinished(true);
        this.setForceIntoEditProfileForTest(false);
    }

    public final boolean isAddFriendsFinished() {
        return this.getAddFriendsFinished();
    }

    /**
     * Also makes the process count as finished: the add-friends flag breaks the four-way
     * conjunction and the override is cleared.
     */
    public final void markAddFriendsFinished() {
        this.setAddFriendsFinished(true);
        this.setForceIntoEditProfileForTest(false);
    }

    /**
     * Static accessors that let the nested repo functions and the log message reach the private
     * getters.
     */
    public static final Keva repoOf(OnboardingState receiver) {
        return receiver.getRepo();
    }

    public static final boolean isEditProfileFinishedOf(OnboardingState receiver) {
        return receiver.getEditProfileFinished();
    }

    public static final boolean isForceIntoEditProfileForTestOf(OnboardingState receiver) {
        return receiver.getForceIntoEditProfileForTest();
    }
}
