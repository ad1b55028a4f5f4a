package eventnodes

import android.app.Activity

import events.Event

import node.Node

/** A node that remembers the latest event it was sent, so components bound later can catch up. */
abstract class EventNode(activity: Activity?, id: String?) : Node(activity, null, id, null, null) {
    private var latest: Event? = null

    open fun onEvent(event: Event?) {
        latest = event
    }

    fun lastEvent(): Event? = latest
}
