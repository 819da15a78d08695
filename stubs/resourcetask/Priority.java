// Stand-in for the hybrid kit's priority of a resource loader in its chain (only the value the app names).
package resourcetask;

public enum Priority {
    DEFAULT
}
