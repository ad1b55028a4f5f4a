package pooling;

import pools.ObjectFactory;

/**
 * Hands out objects that its factory makes.
 */
public class ObjectPool {
    public final ObjectFactory factory;

    public ObjectPool(ObjectFactory factory) {
        this.factory = factory;
    }

    public Object acquire() {
        return factory.create();
    }
}
