/*
 * One method, shutdown, for objects that can be stopped on request.
 */
package engine;

public interface Shutdownable {
    void shutdown();
}
