package device

/** A song stored on the device (the local songs' track). */
typealias DeviceAudio = app.media2.AudioTrack
