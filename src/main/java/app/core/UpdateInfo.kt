package app.core

/** A newer release the remote config names: its version, page link and notes. */
class UpdateInfo(val version: String?, val link: String?, val notes: String?)
