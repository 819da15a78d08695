package wave.publish;

/** What a publish task says about itself when it reports an event (AbstractTask.getTaskInfo). */
public interface TaskInfo {
}
