package app.factory

import app.ui3.AudioListFragment

/**
 * The owner whose audios a list fragment shows: its "owner_id" argument (0 when absent), as the
 * fragment itself reads it when it is created.
 */
val AudioListFragment.ownerId: Int
    get() = arguments?.getInt("owner_id") ?: 0
