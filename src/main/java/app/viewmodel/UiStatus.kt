package app.viewmodel

/**
 * The tasks write UiStatus values into [BaseViewModel.mutableLoading] and the screens read them back
 * as [LoadState], so both names stand for the one enum.
 */
typealias UiStatus = LoadState
