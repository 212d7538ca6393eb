package app.model

/**
 * The country row of the radio list, under the name ArgLambda's row click casts it to; the same
 * class as [app.radio2.CountryEntity].
 */
typealias MenuAction = app.radio2.CountryEntity
