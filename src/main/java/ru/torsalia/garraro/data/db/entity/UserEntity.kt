/*
 * Caches a VK user as a row in the users table, built by from, which maps photo50 and photo100 to
 * photoSmall and photoMedium.
 */
package ru.torsalia.garraro.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.torsalia.garraro.api.vk.model.User

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val screenName: String = "",
    val deactivated: String = "",
    val photoSmall: String? = null,
    val photoMedium: String? = null
) {
    /**
     * Shows only first and last name, leaving out the screen name.
     */
    override fun toString(): String = "$firstName $lastName"

    /**
     * Joins screen name, first and last name, so "jdoe Jane Doe" matches the query "jane d"
     * regardless of case.
     */
    fun matches(query: String): Boolean {
        val fullName = "$screenName $firstName $lastName"
        return fullName.contains(query, ignoreCase = true)
    }

    companion object {
        fun from(model: User) = UserEntity(
            id = model.id,
            firstName = model.firstName,
            lastName = model.lastName,
            screenName = model.screenName,
            deactivated = model.deactivated,
            photoSmall = model.photo50,
            photoMedium = model.photo100
        )
    }
}
