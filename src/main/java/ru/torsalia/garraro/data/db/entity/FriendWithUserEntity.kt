/*
 * Pairs a friend link with a UserEntity. It is a plain class, so equality is by reference.
 */
package ru.torsalia.garraro.data.db.entity

class FriendWithUserEntity(
	val friend: FriendTupleEntity,
	val user: UserEntity
)
