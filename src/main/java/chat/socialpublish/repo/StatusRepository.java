package chat.socialpublish.repo;

import java.util.List;

import dm.story.SocPubStatus;
import io.reactivex.Single;

/** Where the inbox gets the social-publish (story) status of users, a batch of user ids at a time. */
public interface StatusRepository {
    Single<List<SocPubStatus>> requestStatuses(List<String> userIDs);
}
