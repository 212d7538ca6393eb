package pk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** Job.cancel(cause), under its shrunk name. */
fun Job.d(cause: CancellationException?) = cancel(cause)
