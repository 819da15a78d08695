package task;

/** The parameters a launch task is run with (app.applog.BaseInitTask.execute); no member is read. */
public class TaskParam {
}
