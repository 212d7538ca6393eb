package server

import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * The stand-in servers' in-memory data, loaded from a JSON data file (the start command's `-Ddata=FILE`, else
 * this folder's data.json). Each top-level array of objects is a table (`users`, `audios`, `tokens`, ...) that
 * the methods read and change; other top-level values stay in [data] (e.g. `config`). Callers hold the store's
 * lock while they use it.
 */
class Store(val data: JSONObject) {

    private val tables = HashMap<String, MutableList<JSONObject>>()

    init {
        for (key in data.keys()) {
            val array = data.optJSONArray(key) ?: continue
            tables[key] = (0 until array.length()).mapTo(ArrayList()) { array.getJSONObject(it) }
        }
    }

    /** The rows of a table (created empty when the data has none). */
    fun table(name: String): MutableList<JSONObject> = tables.getOrPut(name) { ArrayList() }

    fun find(table: String, test: (JSONObject) -> Boolean): JSONObject? = table(table).firstOrNull(test)

    fun user(id: Int): JSONObject? = find("users") { it.optInt("id") == id }

    /** The next free `id` of a table. */
    fun nextId(table: String): Int = (table(table).maxOfOrNull { it.optInt("id") } ?: 0) + 1

    /** A new access token for [userId], accepted by the VK API stand-in for that user. */
    fun issueToken(userId: Int): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        table("tokens").add(JSONObject().put("token", token).put("user_id", userId))
        return token
    }

    fun token(token: String?): JSONObject? = token?.let { t -> find("tokens") { it.optString("token") == t } }

    companion object {
        fun load(file: File?): Store {
            return Store(JSONObject((file ?: File("stubs/server/data.json")).readText()))
        }

        /** A copy of [row] without the keys only the stand-ins read (those starting with `_`). */
        fun public(row: JSONObject): JSONObject {
            val copy = JSONObject(row.toString())
            row.keys().forEach { if (it.startsWith("_")) copy.remove(it) }
            return copy
        }

        fun array(rows: Iterable<JSONObject>): JSONArray = JSONArray().apply { rows.forEach { put(it) } }
    }
}
