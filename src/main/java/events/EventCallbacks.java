/*
 * Three callbacks, each given the Owner: one on open, one on update and one on close.
 */
package events;

import owners.Owner;

public interface EventCallbacks {
    void onOpen(Owner owner);

    void onUpdate(Owner owner);

    void onClose(Owner owner);
}
