package app.viewmodel

/** The view model whose scope runs AudioEntityCoroutine's queue jobs: the audio list's. */
typealias AudioEntityViewModel = AudioViewModel
