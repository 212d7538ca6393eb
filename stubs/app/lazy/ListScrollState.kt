// Stand-in for a shrunk library list scroll state (DefaultProvider kind 11); only constructed.
package app.lazy

class ListScrollState(val firstVisibleItemIndex: Int, val firstVisibleItemScrollOffset: Int)
