package cn

/** jaudiotagger Tag of an audio file. */
typealias f_2 = org.jaudiotagger.tag.Tag
