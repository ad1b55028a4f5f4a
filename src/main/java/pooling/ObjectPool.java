package pooling;

import pools.ObjectFactory;

import java.util.ArrayDeque;

/**
 * Hands out released objects first and makes new ones through the factory when none are left.
 */
public class ObjectPool {
    public final ObjectFactory factory;
    public final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(ObjectFactory factory) {
        this.factory = factory;
    }

    public Object acquire() {
        Object object = free.poll();
        return object != null ? object : factory.create();
    }

    public void release(Object object) {
        free.push(object);
    }
}
