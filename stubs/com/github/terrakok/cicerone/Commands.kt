// Stand-in for Cicerone 7 (com.github.terrakok:cicerone): the navigation commands Forward, Replace, BackTo and Back.
package com.github.terrakok.cicerone

interface Command

/** Opens the screen on top of the chain. */
class Forward(val screen: Screen) : Command

/** Puts the screen in place of the current one. */
class Replace(val screen: Screen) : Command

/** Goes back to the screen in the chain; null means back to the root. */
class BackTo(val screen: Screen?) : Command

/** Goes back one screen, or closes the activity at the root. */
class Back : Command
