package app.viewmodel

/** The snippets feed's view model, as the merged lambda SwitchLambda names it. */
typealias SnippetViewModel = AudioQueueViewModel
