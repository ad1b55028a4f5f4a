package store;

/** Holds state shared by the static helpers. */
public interface StateStore {
}
