// Stand-in for Cicerone 7 (com.github.terrakok:cicerone): Navigator, which carries out the commands on the screen.
package com.github.terrakok.cicerone

interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}
