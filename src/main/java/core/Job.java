/*
 * Pairs a JobSource with an ObjectPool, both fixed when the job is built.
 */
package core;

import pooling.ObjectPool;

public class Job {
    public final JobSource source;
    public final ObjectPool pool;

    public Job(JobSource source, ObjectPool pool) {
        this.source = source;
        this.pool = pool;
    }
}
