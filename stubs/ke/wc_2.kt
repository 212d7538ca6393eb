// Stand-in for the code-scanner URL bookmark value: d is the scanned URL.
package ke

class wc_2(@JvmField val d: String?)
