package app.util

import app.viewmodel.LoadState

/** A load has ended, with its result or an error. */
fun LoadState.isFinished(): Boolean = this == LoadState.SUCCESS || this == LoadState.ERROR
