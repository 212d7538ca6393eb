package io

/** One media segment of an HLS playlist: its encryption method ("NONE" or "AES-128"), key url and url. */
data class HlsSegment(val method: String, val keyUri: String, val url: String)
