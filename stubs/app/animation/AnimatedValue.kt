// Stand-in for a shrunk library animated value (DefaultProvider kind 8); only constructed.
package app.animation

class AnimatedValue(val initialValue: Float, val converter: Any?)
