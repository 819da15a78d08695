/*
 * Interface through which strategy code queries app-wide state. It covers process and debug flags,
 * new-user and login status, experiment values, region codes, feed and scene checks, device
 * readings such as brightness and speed, and the application, context and main Handler. @Keep
 * tells code shrinkers to keep this interface and its method names.
 */
package com.ss.android.ugc.aweme.strategy.api;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.utils.OhrPredictResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Keep
public interface IStrategyApi {
    boolean isIn3VV();

    public int getExpValueInDebugMode(int i);

    boolean isDebugOpen();

    boolean isMainProcess();

    /**
     * Two overloads take a String and a Function0 block, and this one also takes a Runnable.
     */
    void executeMethodSafely(String str, Runnable runnable, Function0<Unit> block);

    void executeMethodSafely(String str, Function0<Unit> block);

    String getPortrait(String str);

    public boolean kevaIsInit();

    boolean isAbTestSdkInit();

    public boolean isMIUI();

    boolean isNewUserWithoutGuide();

    boolean isNewUserWithGuide();

    boolean isNewUser();

    boolean isFirstInstallAndFirstLaunch();

    boolean isNewUserWithLowCost();

    boolean isMessageStatisticsOpen();

    void updateNewUserJourneyType(int i);

    boolean inEvraVio();

    public boolean inSampleHit(float f);

    public int getAppId();

    public Application getApplication();

    public Context getApplicationContext();

    public long getUpdateVersionCode();

    boolean inbootFinish8second();

    void bootFinishTaskDuration(String str, long duration);

    /**
     * These Function0<Boolean> overloads receive a provider rather than a ready boolean, so the
     * implementation decides whether and when to call it.
     */
    boolean inNewUserOpt(Function0<Boolean> provider);

    boolean isNewUserWithoutGuideOpt(Function0<Boolean> provider);

    boolean isNewUserWithGuideOpt(Function0<Boolean> provider);

    boolean isLogin();

    boolean isDuringNewUserDays(long days);

    boolean shouldForcedLogin();

    boolean enableForcedLogin();

    public String getRegionCode();

    String getStoreRegionUppercase();

    boolean isFeedNoCache();

    /**
     * This overload takes a Boolean provider, while the form above takes no arguments.
     */
    boolean isFeedNoCache(Function0<Boolean> provider);

    boolean inBackgroundPreviousOpt();

    boolean enableOptBinderMemoryInfo();

    Handler getMainHandler();

    boolean inFriendFirstVideoMsgAheadOpt();

    boolean isInNewUserAggreOptimization();

    boolean isInNewUserAggreV2RadicalOptimization();

    boolean isInNewUserAggreV2GuaranteedOptimization();

    boolean isInNewUserAggreV2AllOptimization();

    boolean inFriendPlayerThreadPriorityOpt();

    boolean inFriendScene();

    boolean inFollowScene();

    boolean inFollowPlayerThreadPriorityOpt();

    boolean inFollowUiDowngradeOpt();

    boolean isMulInflaterOpt();

    int getTabletLoadMoreTimingOptValue(int i);

    int getTabletLoadMoreTriggerCountValue(int i);

    /**
     * Returns an OhrPredictResult object rather than a primitive, unlike the int readings that
     * follow.
     */
    OhrPredictResult getOHRPredictResult();

    int getUserSlideSpeedPredict();

    int getBrightness();

    int getAutoBrightness();

    int getAverageSpeedInKBps();
}
