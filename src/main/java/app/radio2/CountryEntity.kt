package app.radio2

/**
 * One country of the radio list: its name string, its two-letter lowercase code (the radio
 * stations' country) and its flag drawable.
 */
data class CountryEntity(
    val name: Int,
    val code: String,
    val icon: Int,
) {
    /** The code under the name the list rows read. */
    val countryCode: String get() = code
}
