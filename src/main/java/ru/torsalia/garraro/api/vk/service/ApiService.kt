/*
 * Keeps one Retrofit-generated client per service interface in a process-wide singleton, so every
 * client shares the given Retrofit's base URL, converters and HTTP client. create must run before
 * any property is read, because reading an unset lateinit property throws
 * UninitializedPropertyAccessException. Calling create again replaces every client with one built
 * from the new Retrofit instance.
 */
package ru.torsalia.garraro.api.vk.service

import retrofit2.Retrofit

import itunes.ITunesService as ItunesService

object ApiService {
    /**
     * Each of these properties stays unset until create assigns it.
     */
    lateinit var audios: AudioService
    lateinit var auth: AuthService
    lateinit var catalog: CatalogService
    lateinit var ecosystem: EcosystemService
    lateinit var users: UserService
    lateinit var friends: FriendsService
    lateinit var groups: GroupsService
    lateinit var podcasts: PodcastService
    lateinit var itunes: ItunesService
    lateinit var executes: ExecutesService
    lateinit var status: StatusService
    lateinit var stories: StoryService

    @JvmStatic
    fun create(retrofit: Retrofit) {
        audios = retrofit.create(AudioService::class.java)
        catalog = retrofit.create(CatalogService::class.java)
        auth = retrofit.create(AuthService::class.java)
        ecosystem = retrofit.create(EcosystemService::class.java)
        users = retrofit.create(UserService::class.java)
        friends = retrofit.create(FriendsService::class.java)
        groups = retrofit.create(GroupsService::class.java)
        podcasts = retrofit.create(PodcastService::class.java)
        itunes = retrofit.create(ItunesService::class.java)
        executes = retrofit.create(ExecutesService::class.java)
        status = retrofit.create(StatusService::class.java)
        stories = retrofit.create(StoryService::class.java)
    }
}
