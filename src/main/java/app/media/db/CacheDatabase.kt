@file:OptIn(UnstableApi::class)

package app.media.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider

/**
 * media3 StandaloneDatabaseProvider: the SQLite helper of "exoplayer_internal.db", version 1 (the
 * name and version it is built with here are the provider's own).
 */
fun CacheDatabase(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int): Any =
    StandaloneDatabaseProvider(context)
