package ui.audio

import ru.torsalia.garraro.databinding.ListItemAudioBinding
import ru.torsalia.garraro.databinding.ListItemAudioHeaderBinding

// The adapters name two views differently from the bindings.
val ListItemAudioBinding.actionButton get() = iconImage

val ListItemAudioHeaderBinding.subtitleText get() = titleText
