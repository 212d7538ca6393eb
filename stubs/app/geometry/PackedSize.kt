// Stand-in for a shrunk library packed size value (DefaultProvider kinds 21, 22); only constructed.
package app.geometry

class PackedSize(val packedValue: Long)
