// Stand-in for the activity-status SDK's logger (nothing logs through it).
package statuslogger;

public interface ActiveStatusLogger {
}
