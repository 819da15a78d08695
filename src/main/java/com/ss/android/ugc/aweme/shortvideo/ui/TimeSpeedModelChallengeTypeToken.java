/*
 * Type token capturing List<TimeSpeedChallenge>, the exact list type the challenge adapter factory
 * matches.
 */
package com.ss.android.ugc.aweme.shortvideo.ui;

import challenge.TimeSpeedChallenge;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TimeSpeedModelChallengeTypeToken extends TypeToken<List<TimeSpeedChallenge>> {
    TimeSpeedModelChallengeTypeToken() {
    }
}
