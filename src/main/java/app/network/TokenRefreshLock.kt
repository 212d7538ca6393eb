package app.network

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/** Lets one request refresh an expired token while the others wait for the result. */
object TokenRefreshLock {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val condition: Condition = lock.newCondition()

    /** True while a refresh runs; read and written under [lock]. */
    @Volatile
    @JvmField
    var refreshing = false
}
