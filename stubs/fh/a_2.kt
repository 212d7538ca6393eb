// Stand-in for the ML Kit / Play services code-scanner result (Barcode): a holds the raw value whose c is the typed value.
package fh

class a_2(@JvmField val a: Value) {
    class Value(@JvmField val c: Any?)
}
