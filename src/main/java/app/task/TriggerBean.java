package app.task;

/** A start-up trigger's bean (app.trigger.BeanList keeps them per thread); the list only names the type. */
public interface TriggerBean {
}
