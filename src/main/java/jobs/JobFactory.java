package jobs;

/**
 * What a pooled job is made from: its source and the pool it returns to.
 */
public class JobFactory {
    public Object source;
    public Object pool;

    public JobFactory(Object source, Object pool) {
        this.source = source;
        this.pool = pool;
    }
}
