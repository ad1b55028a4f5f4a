package config;

/** Options for loading a resource. */
public class LoadOptions {
}
