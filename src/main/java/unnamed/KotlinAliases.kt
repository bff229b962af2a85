/*
 * Declares two type aliases for the whole package, so Kotlin code here can use the short names
 * directly.
 */
package unnamed

// Kotlin names for the Kotlin sources of this package: the Java class unnamed.Unit would shadow
// Kotlin's Unit, and kpy is the short name of the coroutine timeout.
typealias Unit = kotlin.Unit
typealias kpy = kotlinx.coroutines.TimeoutCancellationException
