package media

typealias LiveConfigurationBuilder = androidx.media3.common.MediaItem.LiveConfiguration.Builder

/** The live-stream settings built from [builder]. */
fun LiveConfiguration(builder: LiveConfigurationBuilder): androidx.media3.common.MediaItem.LiveConfiguration = builder.build()
