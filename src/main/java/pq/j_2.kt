package pq

/** The audios view model of the home tab and the owner lists, under its shrunk name. */
typealias j_2 = app.viewmodel.AudioListViewModel
