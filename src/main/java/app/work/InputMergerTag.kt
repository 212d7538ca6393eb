package app.work

// Log tag shared by the input mergers.
@JvmField
val InputMergerTag: String = LogManager.tagWithPrefix("InputMerger")
