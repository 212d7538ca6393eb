/*
 * Builds Media3 DRM settings from the app's DrmConfigurationBuilder, reading only its scheme and
 * license URI.
 */
package media

import drm.DrmConfigurationBuilder

typealias DrmConfiguration = androidx.media3.common.MediaItem.DrmConfiguration

/** Needs the builder's scheme. */
fun DrmConfiguration(builder: DrmConfigurationBuilder): androidx.media3.common.MediaItem.DrmConfiguration =
    androidx.media3.common.MediaItem.DrmConfiguration.Builder(builder.scheme!!).setLicenseUri(builder.licenseUri).build()
