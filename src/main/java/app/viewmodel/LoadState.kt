package app.viewmodel

/**
 * Load state of a view model's work, as held by [BaseViewModel.loading]. Starts as IDLE until a
 * load begins.
 */
enum class LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR
}
