package model;

/** One step of a publish (MomentPublishQueue's listener): what happened, to which moment, with which result. */
public interface PublishEvent {
    PublishState getType();

    PublishModel getPublishModel();

    /** Another name of getPublishModel (the publish task). */
    default PublishModel getTask() {
        return getPublishModel();
    }

    /** Set on SUCCESS and FAIL, null otherwise. */
    PublishResult getResult();
}
