/*
 * Bundles two untyped payloads, an integer and a selector into a single-argument function whose
 * behaviour is chosen by kind in invoke. Kinds 0 and 2 hand secondary to a placement call on the
 * argument, at an offset derived from primary's state. Kind 1 walks the slot arrays held by
 * secondary and acts on each entry whose stored value differs from number. Kinds 3 and 4 work on
 * the audios table, the first inserting through a DAO and the second querying rows. Any other kind
 * updates a user's friend rows through three database calls in a fixed order. What primary,
 * secondary and number mean changes with kind.
 */
package app.db.action

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.data.DbQuery
import app.db.audio.AudioDao
import app.db.audio.FriendsTask
import app.db.audio.StatementBinderAction
import app.db.converter.JsonUtils
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.FriendTupleEntity
import ru.torsalia.garraro.data.db.entity.PodcastEntity
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * The fields are fixed at construction and cast per kind inside invoke, so a mismatched
 * construction fails only when invoke runs.
 */
class DbTaskAction : Function1<Any?, Any?> {
	val kind: Int
	val number: Int
	val primary: Any?
	val secondary: Any?

	constructor(
		ownerId: Int,
		title: String?,
		artist: String?,
		audioDao: AudioDao
	) {
		// The AudioDao parameter is not stored. This constructor fixes kind 4, so number holds the
		// owner id and primary and secondary hold the title and artist bound in that query.
		this.kind = 4
		this.number = ownerId
		this.primary = title
		this.secondary = artist
	}

	/**
	 * This constructor and the next differ only in parameter order; both store all four values
	 * unchanged.
	 */
	constructor(
		primary: Any?,
		number: Int,
		secondary: Any?,
		kind: Int
	) {
		this.kind = kind
		this.primary = primary
		this.number = number
		this.secondary = secondary
	}

	constructor(
		primary: Any?,
		secondary: Any?,
		number: Int,
		kind: Int
	) {
		this.kind = kind
		this.primary = primary
		this.secondary = secondary
		this.number = number
	}

	override fun invoke(arg: Any?): Any? {
		when (kind) {
			0 -> {
				val node = primary as c0.t1_2
				val placeable = secondary as t2.b1_2
				val scope = arg as t2.a1_2
				var clampedScroll =
					node.p.a.i()
				// The scroll value is clamped to 0..number and then negated: with number 100, a
				// value of 150 gives an offset of -100, and -5 gives 0.
				if (clampedScroll < 0) {
					clampedScroll = 0
				}
				val min =
					if (clampedScroll > number) number else clampedScroll
				val offset = -min
				val vertical = node.q
				// Only one axis moves: when node.q is true the offset goes to y, otherwise to x.
				val xOffset = if (vertical) 0 else offset
				val yOffset = if (vertical) offset else 0
				// scope.b is true only for the duration of the placement call and is reset right
				// after it.
				scope.b = true
				t2.a1_2.j(
					scope,
					placeable,
					xOffset,
					yOffset,
				)
				scope.b = false
			}

			1 -> {
				val state = primary as j1.r1_2
				val map = secondary as x.b0_2
				val observer = arg as j1.t_2
				// Nothing happens unless state.e equals number, secondary equals state.f, and the
				// observer is a j1.x_2.
				if (state.e == number && map == state.f && observer is j1.x_2) {
					val metadata = map.a
					// metadata holds one long per group, and lastGroup is its size minus 2, so
					// fewer than two longs skip the scan entirely.
					val lastGroup = metadata.size - 2
					if (lastGroup >= 0) {
						var group = 0
						while (true) {
							var slots = metadata[group]
							// a group whose control bytes are all empty or deleted is skipped
							if ((((slots.inv() shl 7) and slots) and -9187201950435737472L) != -9187201950435737472L) {
								// Groups before the last check all 8 slots. For the last group the
								// difference is 0, (0).inv() is -1, -1 ushr 31 is 1, and so only 8
								// - 1 = 7 slots are checked.
								val slotCount =
									8 - ((group - lastGroup).inv() ushr 31)
								var slotIndex = 0
								while (slotIndex < slotCount) {
									// the low byte of a full slot is below 0x80
									if ((slots and 0xffL) < 128L) {
										val idx =
											(group shl 3) + slotIndex
										val keyObj = map.b[idx]
										val isDifferent =
											(map.c[idx] != number)
										if (isDifferent) {
											val observed = observer.h
											ke.a0_2.d(observed, keyObj, state)
											if (keyObj is j1.e0_2) {
												// keyObj is passed with observer.k to ke.a0_2.e only
												// when observed.c returns false for it.
												if (!observed.c(keyObj)) {
													ke.a0_2.e(observer.k, keyObj)
												}
												val observers = state.g
												if (observers != null) {
													observers.k(keyObj)
												}
											}
										}
										if (isDifferent) {
											// map.g runs after the other calls for this slot, so
											// those calls still see the entry at idx.
											map.g(idx)
										}
									}
									// Shifting by 8 brings the next slot's byte into the low
									// position tested above.
									slots = slots shr 8
									++slotIndex
								}
								// Only the last group yields fewer than 8 slots, so the scan ends
								// after it.
								if (slotCount != 8) {
									break
								}
							}
							if (group == lastGroup) {
								break
							}
							++group
						}
					}
				}
				return Unit
			}

			2 -> {
				val node =
					primary as q0.t1_2
				val placeable =
					secondary as t2.b1_2
				val scope = arg as t2.a1_2
				// node.e is invoked on every placement, and a null result passes null to
				// q0.n0_2.j.
				val result =
					node.e.invoke() as q0.l1_2?
				val constraints = q0.n0_2.j(
					scope,
					node.c,
					node.d,
					result?.a,
					false,
					placeable.b,
				)
				// The value from q0.n0_2.j goes to node.b.a together with number and placeable.c
				// before the offset is read back, so the placement below sees the state after that
				// call.
				node.b.a(
					e0.b1_2.Vertical,
					constraints,
					number,
					placeable.c,
				)
				// Secondary moves only vertically, by the rounded negation of node.b.a.i(): a
				// value of 12.6 gives -13.
				t2.a1_2.i(
					scope,
					placeable,
					0,
					Math.round(
						-node.b.a.i()
					),
				)
			}

			3 -> {
				val audioDao =
					primary as AudioDao
				val list = secondary as List<AudioEntity>
				// performBlocking runs DbQuery(number, 2) for writing inside a transaction.
				// insertAudios is called after that call returns, not inside its block.
				performBlocking(
					audioDao.database,
					false,
					true,
					DbQuery(number, 2),
				)
				audioDao.insertAudios(list)
			}

			4 -> {
				val dbConnection =
					arg as SQLiteConnection
				val title =
					primary as String
				val artist = secondary as String
				// title and artist come from casts to non-null String, so a null payload fails at
				// the cast before the query is prepared.
				val prepare = dbConnection.prepare("SELECT * FROM audios WHERE owner_id = ? AND title = ? AND artist = ?")
				val ownerId = number.toLong()
				val list: ArrayList<AudioEntity>
				try {
					prepare.bindLong(1, ownerId)
					prepare.bindText(2, title)
					prepare.bindText(3, artist)
					val idIndex = getColumnIndexOrThrow(prepare, "_id")
					val audioIdIndex = getColumnIndexOrThrow(prepare, "audio_id")
					val ownerIdIndex = getColumnIndexOrThrow(prepare, "owner_id")
					val artistIndex = getColumnIndexOrThrow(prepare, "artist")
					val titleIndex = getColumnIndexOrThrow(prepare, "title")
					val subtitleIndex = getColumnIndexOrThrow(prepare, "subtitle")
					val durationIndex = getColumnIndexOrThrow(prepare, "duration")
					val urlIndex = getColumnIndexOrThrow(prepare, "url")
					val lyricsIdIndex = getColumnIndexOrThrow(prepare, "lyrics_id")
					val artistsIndex = getColumnIndexOrThrow(prepare, "artists")
					val explicitIndex = getColumnIndexOrThrow(prepare, "is_explicit")
					val licensedIndex = getColumnIndexOrThrow(prepare, "is_licensed")
					val dateIndex = getColumnIndexOrThrow(prepare, "date")
					val albumPartNumberIndex = getColumnIndexOrThrow(prepare, "album_part_number")
					val userLibraryIdIndex = getColumnIndexOrThrow(prepare, "user_library_id")
					val playlistIdIndex = getColumnIndexOrThrow(prepare, "playlist_id")
					val podcastLibraryIdIndex = getColumnIndexOrThrow(prepare, "podcast_library_id")
					val cacheKeyIndex = getColumnIndexOrThrow(prepare, "cache_key")
					val albumIdIndex = getColumnIndexOrThrow(prepare, "album_id")
					val albumTitleIndex = getColumnIndexOrThrow(prepare, "album_title")
					val albumOwnerIdIndex = getColumnIndexOrThrow(prepare, "album_ownerId")
					val albumAccessKeyIndex = getColumnIndexOrThrow(prepare, "album_accessKey")
					val thumbSmallIndex = getColumnIndexOrThrow(prepare, "thumb_small")
					val thumbMediumIndex = getColumnIndexOrThrow(prepare, "thumb_medium")
					val thumbLargeIndex = getColumnIndexOrThrow(prepare, "thumb_large")
					val chartPositionIndex = getColumnIndexOrThrow(prepare, "chart_info_position")
					val chartStateIndex = getColumnIndexOrThrow(prepare, "chart_info_state")
					val podcastCoverIndex = getColumnIndexOrThrow(prepare, "podcast_cover")
					val podcastPlaysIndex = getColumnIndexOrThrow(prepare, "podcast_plays")
					val podcastFavoriteIndex = getColumnIndexOrThrow(prepare, "podcast_isFavorite")
					val podcastDescriptionIndex = getColumnIndexOrThrow(prepare, "podcast_description")
					list = ArrayList()
					while (prepare.step()) {
						val id = prepare.getLong(idIndex).toInt()
						val audioId = prepare.getLong(audioIdIndex).toInt()
						val audioOwnerId = prepare.getLong(ownerIdIndex).toInt()
						val artistText = prepare.getText(artistIndex)
						val titleText = prepare.getText(titleIndex)
						val subtitle = prepare.getText(subtitleIndex)
						val duration = prepare.getLong(durationIndex).toInt()
						val url = prepare.getText(urlIndex)
						val lyricsId = prepare.getLong(lyricsIdIndex).toInt()
						// The artists column is a blob that JsonUtils.toList decodes into a list.
						val artists =
							JsonUtils.toList(prepare.getBlob(artistsIndex))
						val z = prepare.getLong(explicitIndex).toInt() != 0
						val z2 = prepare.getLong(licensedIndex).toInt() != 0
						// date is kept as a Long, while the other numeric columns are narrowed
						// with toInt.
						val date = prepare.getLong(dateIndex)
						val albumPartNumber = prepare.getLong(albumPartNumberIndex).toInt()
						val userLibraryId = prepare.getLong(userLibraryIdIndex).toInt()
						val playlistId = prepare.getLong(playlistIdIndex).toInt()
						val podcastLibraryId = prepare.getLong(podcastLibraryIdIndex).toInt()
						val cacheKey = prepare.getText(cacheKeyIndex)
						// An embedded object becomes null only when all of its columns are NULL;
						// if any one is set, it is built from every column. The same rule holds
						// for thumb, chart info and podcast below.
						val album =
							if (prepare.isNull(albumIdIndex) && prepare.isNull(albumTitleIndex) &&
								prepare.isNull(albumOwnerIdIndex) && prepare.isNull(albumAccessKeyIndex)
							) {
								null
							} else {
								AudioEntity.Album(
									prepare.getLong(albumIdIndex).toInt(),
									prepare.getText(albumTitleIndex),
									prepare.getLong(albumOwnerIdIndex).toInt(),
									if (prepare.isNull(albumAccessKeyIndex)) null else prepare.getText(albumAccessKeyIndex),
								)
							}
						val thumb =
							if (prepare.isNull(thumbSmallIndex) && prepare.isNull(thumbMediumIndex) &&
								prepare.isNull(thumbLargeIndex)
							) {
								null
							} else {
								AudioEntity.Thumb(
									prepare.getText(thumbSmallIndex),
									prepare.getText(thumbMediumIndex),
									prepare.getText(thumbLargeIndex),
								)
							}
						val chartInfo =
							if (prepare.isNull(chartPositionIndex) && prepare.isNull(chartStateIndex)) {
								null
							} else {
								AudioEntity.ChartInfo(
									prepare.getLong(chartPositionIndex).toInt(),
									prepare.getLong(chartStateIndex).toInt(),
								)
							}
						val podcastEntity =
							if (prepare.isNull(podcastCoverIndex) && prepare.isNull(podcastPlaysIndex) &&
								prepare.isNull(podcastFavoriteIndex) && prepare.isNull(podcastDescriptionIndex)
							) {
								null
							} else {
								PodcastEntity(
									prepare.getText(podcastCoverIndex),
									prepare.getLong(podcastPlaysIndex).toInt(),
									prepare.getLong(podcastFavoriteIndex).toInt() != 0,
									prepare.getText(podcastDescriptionIndex),
								)
							}
						list.add(
							AudioEntity(
								id,
								audioId,
								audioOwnerId,
								artistText,
								titleText,
								subtitle,
								duration,
								url,
								album,
								thumb,
								chartInfo,
								lyricsId,
								artists,
								z,
								z2,
								date,
								albumPartNumber,
								userLibraryId,
								playlistId,
								podcastEntity,
								podcastLibraryId,
								cacheKey,
							),
						)
					}
				} finally {
					// The statement closes whether or not a step or read throws, and list is
					// returned only after a normal exit.
					prepare.close()
				}
				return list
			}

			else -> {
				val friendsTask =
					primary as FriendsTask
				val list2 = secondary as ArrayList<UserEntity>
				// Three separate performBlocking calls run in this order, each a write transaction
				// of its own: DbQuery with key and 10, then StatementBinderAction over the users
				// with mode 1, then over the derived tuples with mode 0.
				val database = friendsTask.executor
				val key = number
				performBlocking(
					database,
					false,
					true,
					DbQuery(key, 10),
				)
				performBlocking(
					database,
					false,
					true,
					StatementBinderAction(
						friendsTask,
						list2,
						1,
					),
				)
				// One FriendTupleEntity per user pairs number with that user's id. An empty user
				// list still reaches the third call, with an empty list.
				val list3 =
					ArrayList<FriendTupleEntity>(
						list2.size,
					)
				for (userEntity in list2) {
					list3.add(
						FriendTupleEntity(
							key,
							userEntity.id,
						),
					)
				}
				performBlocking(
					database,
					false,
					true,
					StatementBinderAction(
						friendsTask,
						list3,
						0,
					),
				)
			}
		}
		// Kinds 0, 2, 3 and the fallback reach this shared return, while kinds 1 and 4 return
		// early.
		return Unit
	}
}
