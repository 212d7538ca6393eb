package app.flows

import kotlinx.coroutines.flow.SharingStarted

/**
 * SharingStarted.Eagerly: the shared state starts collecting at once and never stops.
 */
class SharingStrategy : SharingStarted by SharingStarted.Eagerly
