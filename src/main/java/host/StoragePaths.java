package host;

import android.app.Activity;

import com.ss.android.ugc.aweme.utils.ActivityStack;

import app.host.components.EventSink;
import model.PublishModel;
import publishservice.MomentPublishService;

/**
 * The host's services that publishing hands its work to: the top activity, and the publish
 * service that uploads a moment and creates the post (answering the EventSink it is given).
 */
public final class StoragePaths {
    public static final StoragePaths INSTANCE = new StoragePaths();

    private final Services services = new Services();

    private StoragePaths() {
    }

    public Services getServices() {
        return services;
    }

    public static final class Services {
        private final ActivityProvider activityProvider = ActivityStack::getTopActivity;
        private final PublishService publishService = new MomentPublishService();

        public ActivityProvider getActivityProvider() {
            return activityProvider;
        }

        public PublishService getPublishService() {
            return publishService;
        }
    }

    public interface ActivityProvider {
        Activity getTopActivity();
    }

    public interface PublishService {
        /** No activity to publish from (the app is not on screen). */
        boolean isActivityStackEmpty(Activity top);

        /** Starts publishing model; sink hears the answer. Gives the request's id (its start time). */
        long publish(Activity top, PublishModel model, EventSink sink);
    }
}
