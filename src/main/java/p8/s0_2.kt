/*
 * Any androidx navigation Navigator, with its destination type left unspecified.
 */
package p8

typealias s0_2 = androidx.navigation.Navigator<*>
