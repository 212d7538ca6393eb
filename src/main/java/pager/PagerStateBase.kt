package pager

/** Compose foundation's PagerState. */
typealias PagerStateBase = androidx.compose.foundation.pager.PagerState

/** The PagerState that rememberPagerState makes (its class is internal to Compose). */
typealias DefaultPagerState = androidx.compose.foundation.pager.PagerState
