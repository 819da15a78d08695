package task;

import android.content.Context;

import component.Component;

import java.util.List;

/** A launch service: created once, by name, through app.startup2.ServiceRegistry. */
public interface Service {
    String getId();

    String getSource();

    void initialize(Context context);

    /** Items that the service's start hands on to the launch tasks; may be null. */
    List<Component> triggerOtherComponents();
}
