package core;

/**
 * Where a job gets its work from.
 */
public interface JobSource {
}
