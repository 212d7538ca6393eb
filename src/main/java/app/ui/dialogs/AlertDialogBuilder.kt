package app.ui.dialogs

/** The settings screen's dialog builder: the app's dialog.AlertBuilder (context, theme). */
typealias AlertDialogBuilder = dialog.AlertBuilder
