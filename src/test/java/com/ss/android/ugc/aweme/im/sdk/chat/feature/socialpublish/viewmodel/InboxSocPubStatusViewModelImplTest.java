/*
 * Drives the social-publish status view model on a TestScheduler with a repository that records
 * each call. It checks that queued ids are fetched in batches and that an id already queued is not
 * fetched twice.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import chat.socialpublish.repo.StatusRepository;
import dm.story.NowQueryConfigs;
import io.reactivex.Single;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

public class InboxSocPubStatusViewModelImplTest {

    @Test
    public void queuedIdsAreFetchedInBatchesAndAQueriedIdIsNotQueuedAgain() {
        TestScheduler scheduler = new TestScheduler();
        List<List<String>> fetched = new ArrayList<>();
        // Records a copy of each batch of ids it is asked for and answers with an empty list.
        StatusRepository repo = ids -> {
            fetched.add(new ArrayList<>(ids));
            return Single.just(Collections.emptyList());
        };
        InboxSocPubStatusViewModelImpl vm = new InboxSocPubStatusViewModelImpl(
                new NowQueryConfigs.NowQueryConfigModel(100L, 2), repo, PublishSubject.create(), scheduler, new HashSet<>());

        vm.queueUserIds(new String[] {"soc-1", "soc-2", "soc-3"}, false);
        // soc-3 is already queued, so queuing it again must not add a third batch.
        vm.queueUserId("soc-3", false);
        // Nothing is fetched until virtual time moves through the 100 ms window.
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);

        assertEquals(Arrays.asList(Arrays.asList("soc-1", "soc-2"), Collections.singletonList("soc-3")), fetched);
    }
}
