// Stand-in for an activity-lifecycle listener of an outside library (unnamed in the code); it reacts to nothing.
package gf

class f_2
