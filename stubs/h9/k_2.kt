// Stand-in for Room's internal table-change flow (used only by the uncalled createTableFlow).
package h9

class k_2(val source: Any, val db: f9.x_2, val emitInitial: Boolean, val callback: dk.c_2)
