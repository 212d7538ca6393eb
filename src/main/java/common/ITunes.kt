package common

import itunes.ITunesService

/** The iTunes search service, set by AppContext.onCreate. */
object ITunes {
    lateinit var service: ITunesService
}
