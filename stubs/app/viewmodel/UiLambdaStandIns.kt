// Stand-in for a composable reached only by a restart kind of the merged lambda UiLambda that nothing in the build constructs.
package app.viewmodel

class QueueSheetActions

class AudioListState

/** A list's source: items its flow. */
class ListSource(@JvmField val items: kotlinx.coroutines.flow.Flow<Any?>)
