// Stand-in for a shrunk library layout value holding one int (DefaultProvider kind 9); only constructed.
package app.layout

class LayoutValue(val value: Int)
