// Stand-in for a library internal reached only by kinds of the merged class app.coroutines.SuspendTaskRunner that nothing in the build constructs; the library itself never calls it here.
package app.io

import okio.Sink
import okio.blackholeSink

/** A sink that drops what it is given. */
class ByteSink : Sink by blackholeSink()
