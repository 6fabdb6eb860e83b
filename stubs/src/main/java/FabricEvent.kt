// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event

class Event<T>(val invoker: (List<T>) -> T) : ArrayList<T>() {
    fun register(listener: T) = add(listener)
    fun invoker() = invoker(this)
}
