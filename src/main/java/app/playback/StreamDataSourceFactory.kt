package app.playback

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import listeners.ListenerConfig

/**
 * Upstream of the playback service's streams: files, content URIs and HTTP(S) track URLs.
 */
class StreamDataSourceFactory(context: Context, val config: ListenerConfig) : DataSource.Factory {

    private val factory = DefaultDataSource.Factory(
        context,
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    )

    override fun createDataSource(): DataSource = factory.createDataSource()
}
