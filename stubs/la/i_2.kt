// Stand-in for Room's internal observer-to-flow bridge (used only by the uncalled createTableFlow).
package la

class i_2(val observer: Any)
