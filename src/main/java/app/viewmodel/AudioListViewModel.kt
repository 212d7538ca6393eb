package app.viewmodel

/**
 * View model of the audio list of one user or community (ViewModelFactory2 kind 0).
 */
class AudioListViewModel(val ownerId: Int) : AudioViewModel()
