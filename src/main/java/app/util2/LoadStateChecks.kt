package app.util2

import app.viewmodel.LoadState

object LoadStateChecks {
    /** True once a load has ended, with its result or its error. */
    @JvmStatic
    fun isFinished(state: LoadState?): Boolean = state == LoadState.SUCCESS || state == LoadState.ERROR
}
