// Stand-in for Dagger's members injector: sets the injected members of an instance.
package qf;

public interface a_2 {
    void injectMembers(Object instance);
}
