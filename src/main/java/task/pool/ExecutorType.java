/*
 * Four executor categories; the shown code gives them no behavior.
 */
package task.pool;

public enum ExecutorType {
   IO,
   LIGHT_WEIGHT,
   TIME_SENSITIVE,
   CPU;
}
