package app.trigger;

import component.Component;

import java.util.List;

import section.listener.SectionListener;

/** A trigger of launch services: the services come through the ServiceRegistry, so the section's items need nothing here. */
public abstract class ServiceTrigger implements SectionListener {
    @Override
    public void onItemsLoaded(List<? extends Component> items) {
    }

    @Override
    public void onItemAdded(Component item) {
    }
}
