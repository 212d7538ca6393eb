package media

typealias ClippingConfigurationBuilder = androidx.media3.common.MediaItem.ClippingConfiguration.Builder

/** The clipping settings built from [builder] (none: the whole item). */
fun ClippingProperties(builder: ClippingConfigurationBuilder): androidx.media3.common.MediaItem.ClippingConfiguration = builder.build()
