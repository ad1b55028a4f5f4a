package autolink;

/**
 * The host that autolinked packages belong to, with their config.
 */
public class PackageHolder {
    public final Object host;
    public final Object config;
    public final int flags;

    public PackageHolder(Object host, Object config, int flags) {
        this.host = host;
        this.config = config;
        this.flags = flags;
    }
}
