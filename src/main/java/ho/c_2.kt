package ho

/** A list item (audio.AudioItem), under its shrunk name. */
typealias c_2 = audio.AudioItem
