package m0

import androidx.compose.foundation.pager.PagerState

/** Compose's PagerState under its shrunk name. */
typealias c_2 = PagerState

/** currentPage */
fun PagerState.k(): Int = currentPage
