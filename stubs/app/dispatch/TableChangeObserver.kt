// Stand-in for Room's internal table observer of a flow (used only by the uncalled createTableFlow).
package app.dispatch

class TableChangeObserver(val tracker: f9.x_2.Implementation, val tableIds: IntArray, val tableNames: Array<String>)
