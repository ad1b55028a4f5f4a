package tasks;

/** Marks an object that can stand for a running task. */
public interface TaskHandle {
}
