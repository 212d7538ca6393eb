// Stand-in for a shrunk library value holding one int (DefaultProvider kind 1); only constructed.
package app.geometry

class Indent(val value: Int)
