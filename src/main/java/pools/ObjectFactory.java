/*
 * Supplies the objects that ObjectPool.acquire hands out, one per create call.
 */
package pools;

public interface ObjectFactory {
    Object create();
}
