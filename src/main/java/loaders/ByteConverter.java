package loaders;

/**
 * Turns loaded bytes into the data class a loader hands out.
 */
public interface ByteConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
