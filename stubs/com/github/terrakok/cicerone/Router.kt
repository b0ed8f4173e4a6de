// Stand-in for Cicerone 7 (com.github.terrakok:cicerone): Router, which turns navigation calls into commands for the attached navigator.
package com.github.terrakok.cicerone

open class Router {

    internal val commandBuffer = CommandBuffer()

    fun navigateTo(screen: Screen) = execute(Forward(screen))

    fun newRootScreen(screen: Screen) = execute(BackTo(null), Replace(screen))

    fun replaceScreen(screen: Screen) = execute(Replace(screen))

    /** Goes back to the latest copy of the screen in the chain, or to the root when it is not there. */
    fun backTo(screen: Screen?) = execute(BackTo(screen))

    fun newChain(vararg screens: Screen) = execute(*screens.map { Forward(it) }.toTypedArray())

    fun exit() = execute(Back())

    private fun execute(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }
}
