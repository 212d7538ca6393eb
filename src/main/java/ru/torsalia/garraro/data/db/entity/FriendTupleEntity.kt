/*
 * Links an owner id to a friend id, and _id, declared in the body, is left out of equals and
 * hashCode.
 */
package ru.torsalia.garraro.data.db.entity

data class FriendTupleEntity(
	val ownerId: Int,
	val friendId: Int
) {
	var _id: Int = 0
}
