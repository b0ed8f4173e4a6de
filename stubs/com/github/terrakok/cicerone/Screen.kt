// Stand-in for Cicerone 7 (com.github.terrakok:cicerone): Screen, keyed by the class of the screen (one class per factory).
package com.github.terrakok.cicerone

interface Screen {
    val screenKey: String get() = this::class.java.name
}
