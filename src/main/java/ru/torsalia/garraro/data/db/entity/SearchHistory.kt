/*
 * Stores each search string as a row; id 0 lets Room generate the key.
 */
package ru.torsalia.garraro.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
data class SearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val value: String
)
