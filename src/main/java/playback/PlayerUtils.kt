package playback

/** The player screen's helpers on the player queue (currentAudio). */
typealias PlayerUtils = helpers.AudioHelper
