package app.ui3

/** SettingsFragment's cache move (kind 3: the files into the new folder) is ClickAction's kind 3. */
typealias UploadItem = ClickAction
