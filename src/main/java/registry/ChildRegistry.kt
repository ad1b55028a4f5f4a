package registry

import component.Component

/** The components listed by id. */
class ChildRegistry : HashMap<String, Component>()
