/*
 * Packs one optional string and an integer selector into a single-argument function whose
 * behaviour depends on the selector. Kinds 0 to 6 and the fallback cast the argument to d3.k_2 and
 * pass the string to calls on it. Kind 7 combines the string with another string. Kinds 8 to 11
 * take an SQLiteConnection and run one parameterized statement against the tracks_info,
 * radio_stations or search_history table, with the string as the only bound parameter. Each
 * statement is closed in a finally block before invoke returns or throws.
 */
package app.db.action

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * The argument type that invoke expects depends only on kind; a wrong type fails with a
 * ClassCastException at that branch's cast.
 */
class DbStringAction(
	val text: String?,
	val kind: Int
) : Function1<Any?, Any?> {

	/**
	 * Every branch returns directly. Kinds 0 to 6, 10, 11 and unknown kinds yield Unit, kind 7
	 * yields a string, kind 8 a nullable ItunesTrackInfo and kind 9 a list.
	 */
	override fun invoke(arg: Any?): Any? {
		when (kind) {
			0 -> {
				val receiver = arg as d3.k_2
				d3.x_2.b(receiver, text)
				// Kinds 0, 3 and the fallback run these same two calls in the same order, so a
				// change to one usually belongs in all three.
				d3.x_2.e(receiver, 5)
				return Unit
			}

			1 -> {
				d3.x_2.b(arg as d3.k_2, text)
				return Unit
			}

			2 -> {
				d3.x_2.c(arg as d3.k_2, text)
				return Unit
			}

			3 -> {
				val receiver2 = arg as d3.k_2
				d3.x_2.b(receiver2, text)
				d3.x_2.e(receiver2, 5)
				return Unit
			}

			4 -> {
				val receiver3 = arg as d3.k_2
				d3.x_2.c(receiver3, text)
				d3.v_2.s.a(
					receiver3,
					0.0f,
				)
				return Unit
			}

			5 -> {
				val receiver4 = arg as d3.k_2
				// Here the d3.v_2.j call comes before the text is passed, the reverse of kind 4's
				// order.
				d3.v_2.j.a(
					receiver4,
					d3.e_2(1),
				)
				d3.x_2.c(receiver4, text)
				return Unit
			}

			6 -> {
				val receiver5 = arg as d3.k_2
				receiver5.g(d3.v_2.K, text)
				return Unit
			}

			7 -> {
				val str = arg as String
				var mergedText = text
				// When mk.m_2.I returns true, text must be non-null or the !! below throws;
				// otherwise both values go to w2.w_2.f and its result is returned.
				if (mk.m_2.I(str)) {
					// keeps the longer of the two texts
					val strLength = str.length
					val mergedText2: String = mergedText!!
					// On equal lengths the argument wins: text "abc" with argument "xyz" returns
					// "xyz".
					if (strLength >= mergedText2.length) {
						mergedText = str
					}
				} else {
					mergedText = w2.w_2.f(mergedText, str)
				}
				return mergedText
			}

			8 -> {
				val connection = arg as SQLiteConnection
				val statement = connection.prepare("SELECT * FROM tracks_info WHERE audio_cache_key = ?")

				try {
					val string = text
					// Under SQL rules a comparison with NULL using = is never true, so a null key
					// matches no row and this branch returns null.
					if (string == null) {
						statement.bindNull(1)
					} else {
						statement.bindText(1, string)
					}
					val cacheKeyIndex = getColumnIndexOrThrow(statement, "audio_cache_key")
					val wrapperTypeIndex = getColumnIndexOrThrow(statement, "wrapperType")
					val trackNameIndex = getColumnIndexOrThrow(statement, "trackName")
					val artistNameIndex = getColumnIndexOrThrow(statement, "artistName")
					val countryIndex = getColumnIndexOrThrow(statement, "country")
					val genreIndex = getColumnIndexOrThrow(statement, "primaryGenreName")
					val artworkIndex = getColumnIndexOrThrow(statement, "artworkUrl100")
					val trackNumberIndex = getColumnIndexOrThrow(statement, "trackNumber")
					// Only the first matching row is read, and when step() returns false the
					// result is null. The cache key and track number are read without a null
					// check, while the other text columns map NULL to null.
					val txt =
						if (statement.step()) ItunesTrackInfo(
							statement.getText(
								cacheKeyIndex
							),
							if (statement.isNull(wrapperTypeIndex)) null else statement.getText(wrapperTypeIndex),
							if (statement.isNull(trackNameIndex)) null else statement.getText(trackNameIndex),
							if (statement.isNull(artistNameIndex)) null else statement.getText(artistNameIndex),
							if (statement.isNull(countryIndex)) null else statement.getText(countryIndex),
							if (statement.isNull(genreIndex)) null else statement.getText(genreIndex),
							if (statement.isNull(artworkIndex)) null else statement.getText(artworkIndex),
							statement.getLong(trackNumberIndex).toInt()
						) else null
					return txt
				} finally {
					statement.close()
				}
			}

			9 -> {
				val connection = arg as SQLiteConnection
				val statement = connection.prepare("SELECT * FROM radio_stations WHERE country_code = ?")
				val list = ArrayList<RadioStationEntity>()
				try {
					val string = text
					if (string == null) {
						statement.bindNull(1)
					} else {
						statement.bindText(1, string)
					}
					val idIndex = getColumnIndexOrThrow(statement, "id")
					val nameIndex = getColumnIndexOrThrow(statement, "name")
					val homepageIndex = getColumnIndexOrThrow(statement, "homepage")
					val countryIndex = getColumnIndexOrThrow(statement, "country")
					val countryCodeIndex = getColumnIndexOrThrow(statement, "country_code")
					val faviconIndex = getColumnIndexOrThrow(statement, "favicon")
					val urlIndex = getColumnIndexOrThrow(statement, "url_resolved")
					val stateIndex = getColumnIndexOrThrow(statement, "state")

					val tagsIndex = getColumnIndexOrThrow(statement, "tags")
					val votesIndex = getColumnIndexOrThrow(statement, "votes")
					val hlsIndex = getColumnIndexOrThrow(statement, "hls")
					val bitrateIndex = getColumnIndexOrThrow(statement, "bitrate")
					val favoriteIndex = getColumnIndexOrThrow(statement, "is_favorite")
					// Each matching row becomes one entity, so no match gives an empty list rather
					// than null.
					while (statement.step()) {
						val text3: String = statement.getText(idIndex)
						val text4 = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
						val text5 = if (statement.isNull(homepageIndex)) null else statement.getText(homepageIndex)
						val text6 = if (statement.isNull(countryIndex)) null else statement.getText(countryIndex)
						val text7 = if (statement.isNull(countryCodeIndex)) null else statement.getText(countryCodeIndex)
						val text8 = if (statement.isNull(faviconIndex)) null else statement.getText(faviconIndex)
						val text9 = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
						val text10 = if (statement.isNull(stateIndex)) null else statement.getText(stateIndex)
						val text11 = if (statement.isNull(tagsIndex)) null else statement.getText(tagsIndex)
						// hls and is_favorite are turned into Booleans by testing for non-zero, so
						// 2 reads as true just as 1 does; votes and bitrate are narrowed to Int.
						list.add(
							RadioStationEntity(
								text3,
								text4,
								text5,
								text6,
								text7,
								text8,
								text9,
								text10,
								text11,
								statement.getLong(votesIndex).toInt(),
								statement.getLong(hlsIndex).toInt() != 0,
								statement.getLong(bitrateIndex).toInt(),
								statement.getLong(favoriteIndex).toInt() != 0
							)
						)
					}
					val list2 = list
					return list2
				} finally {
					statement.close()
				}
			}
			10 -> {
				val connection = arg as SQLiteConnection
				// Rows whose is_favorite is not 0 survive, so the country's favourites are kept.
				val statement = connection.prepare("DELETE FROM radio_stations WHERE country_code = ? AND is_favorite = 0")
				try {
					// text must be non-null here; the !! throws before step() runs, and finally
					// still closes the statement.
					statement.bindText(1, (text)!!)
					// A single step() executes the delete; it produces no rows to read.
					statement.step()
				} finally {
					statement.close()
				}
				return Unit
			}
			11 -> {
				val connection = arg as SQLiteConnection
				val statement = connection.prepare("DELETE FROM search_history WHERE value = ?")
				try {
					// As in kind 10, one step() removes every search_history row whose value
					// equals text.
					statement.bindText(1, (text)!!)
					statement.step()
				} finally {
					statement.close()
				}
				return Unit
			}
			else -> {
				// Any kind outside 0 to 11 behaves exactly like kind 0.
				val receiver6 = arg as d3.k_2
				d3.x_2.b(receiver6, text)
				d3.x_2.e(receiver6, 5)
				return Unit
			}
		}
	}
}
