package bq

/** The navigation builder callback, known in the tree as NavigationCallback (kind 6 builds the log-in graph). */
typealias o_2 = app.player.NavigationCallback
