package drm

import android.net.Uri
import java.util.UUID

/** DRM settings of a media item: none until a scheme is set. */
class DrmConfigurationBuilder {
    var scheme: UUID? = null
    var licenseUri: Uri? = null
}
