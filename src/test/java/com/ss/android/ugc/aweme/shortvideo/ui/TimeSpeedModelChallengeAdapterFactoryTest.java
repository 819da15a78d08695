package com.ss.android.ugc.aweme.shortvideo.ui;

import static org.junit.Assert.assertEquals;

import challenge.TimeSpeedChallenge;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.junit.Test;

public class TimeSpeedModelChallengeAdapterFactoryTest {

    /** A segment's challenges may come as a JSON array or as a single object; both read as a list. */
    @Test
    public void readsArrayOrSingleObjectAsList() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TimeSpeedModelChallengeAdapterFactory()).create();
        List<TimeSpeedChallenge> fromArray = gson.fromJson("[{}, {}]", new TimeSpeedModelChallengeTypeToken().getType());
        List<TimeSpeedChallenge> fromObject = gson.fromJson("{}", new TimeSpeedModelChallengeTypeToken().getType());
        assertEquals(2, fromArray.size());
        assertEquals(1, fromObject.size());
    }
}
