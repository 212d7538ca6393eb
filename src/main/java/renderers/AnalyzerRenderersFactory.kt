package renderers

import android.content.Context
import android.os.Handler
import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener
import java.nio.ByteBuffer
import ru.torsalia.garraro.audio.processor.FilterbankBarsAnalyzer

/**
 * An audio-only renderers factory whose sink passes every PCM buffer through the bars analyzer
 * before it is played.
 */
class AnalyzerRenderersFactory(
    private val context: Context,
    private val analyzer: FilterbankBarsAnalyzer
) : RenderersFactory {

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput
    ): Array<Renderer> {
        val sink = DefaultAudioSink.Builder(context)
            .setAudioProcessors(arrayOf<AudioProcessor>(AnalyzerTap(analyzer)))
            .build()
        return arrayOf(
            MediaCodecAudioRenderer(context, MediaCodecSelector.DEFAULT, eventHandler, audioRendererEventListener, sink)
        )
    }

    /**
     * Pass-through processor: output equals input; the analyzer gets a read-only view.
     */
    private class AnalyzerTap(private val analyzer: FilterbankBarsAnalyzer) : BaseAudioProcessor() {

        override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
            val encoding = inputAudioFormat.encoding
            if (encoding != C.ENCODING_PCM_16BIT && encoding != C.ENCODING_PCM_FLOAT) {
                throw AudioProcessor.UnhandledAudioFormatException(inputAudioFormat)
            }
            analyzer.flush(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, encoding)
            return inputAudioFormat
        }

        override fun queueInput(inputBuffer: ByteBuffer) {
            val remaining = inputBuffer.remaining()
            if (remaining == 0) return
            analyzer.handleBuffer(inputBuffer)
            replaceOutputBuffer(remaining).put(inputBuffer).flip()
        }
    }
}
