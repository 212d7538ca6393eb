package sheet

/** Material3's PullToRefreshState, the state of the box [Sheets.show] draws. */
typealias SheetState = androidx.compose.material3.pulltorefresh.PullToRefreshState
