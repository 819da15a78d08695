package servicelocator;

import com.ss.android.ugc.aweme.profile.model.User;

/** The signed-in user's profile, as a service of the ServiceLocator. */
public interface CurrentUserService {
    User getCurrentUser();
}
