// Stand-in for Cicerone 7 (com.github.terrakok:cicerone): Cicerone, NavigatorHolder and the buffer that holds a router's commands until a navigator is set.
package com.github.terrakok.cicerone

class Cicerone<T : Router> private constructor(val router: T) {

    fun getNavigatorHolder(): NavigatorHolder = router.commandBuffer

    companion object {
        @JvmStatic
        fun create(): Cicerone<Router> = Cicerone(Router())
    }
}

interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}

/** Commands sent while no navigator is attached wait here and run, in order, once one is set. */
internal class CommandBuffer : NavigatorHolder {
    private var navigator: Navigator? = null
    private val pending = ArrayDeque<Array<out Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        while (pending.isNotEmpty() && this.navigator === navigator) {
            navigator.applyCommands(pending.removeFirst())
        }
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        val current = navigator
        if (current != null) current.applyCommands(commands) else pending.addLast(commands)
    }
}
