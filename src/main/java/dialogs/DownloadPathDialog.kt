package dialogs

/** The list fragments' "no download folder" dialog: the app's own MusicDirNotSetDialog. */
typealias DownloadPathDialog = ui.dialogs.MusicDirNotSetDialog
