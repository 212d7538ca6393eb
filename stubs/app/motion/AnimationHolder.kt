// Stand-in for a shrunk library holder of an animated value (DefaultProvider kind 8); only constructed.
package app.motion

class AnimationHolder(val value: Any?)
