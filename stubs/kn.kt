// Stands in for kotlin.coroutines.Continuation as the compiled suspend lambdas name it.
package unnamed

typealias kn = kotlin.coroutines.Continuation<Any?>
