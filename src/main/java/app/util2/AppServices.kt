package app.util2

import api.vk.util.HexUtils
import converter.ModelConverterFactory
import converter.ResponseConverterFactory
import retrofit2.Retrofit
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.api.vk.model.AccessToken
import ru.torsalia.garraro.api.vk.service.AudioService
import ru.torsalia.garraro.api.vk.service.OAuthService
import ru.torsalia.garraro.api.vk.service.AuthService
import ru.torsalia.garraro.api.vk.service.CatalogService
import ru.torsalia.garraro.api.vk.service.EcosystemService
import ru.torsalia.garraro.api.vk.service.ExecutesService
import ru.torsalia.garraro.api.vk.service.FriendsService
import ru.torsalia.garraro.api.vk.service.GroupsService
import ru.torsalia.garraro.api.vk.service.PodcastService
import ru.torsalia.garraro.api.vk.service.StatusService
import ru.torsalia.garraro.api.vk.service.StoryService
import ru.torsalia.garraro.api.vk.service.UserService

/**
 * The VK API services, set by AppContext.initServices from one Retrofit instance. Each service
 * is also readable under the short name its callers use (audios, auth, users, ...), the same object.
 */
object AppServices {
    lateinit var audioService: AudioService
    lateinit var catalogService: CatalogService
    lateinit var authService: AuthService
    lateinit var ecosystemService: EcosystemService
    lateinit var userService: UserService
    lateinit var friendsService: FriendsService
    lateinit var groupsService: GroupsService
    lateinit var podcastService: PodcastService
    lateinit var executesService: ExecutesService
    lateinit var statusService: StatusService
    lateinit var storyService: StoryService

    val audios: AudioService get() = audioService
    val catalog: CatalogService get() = catalogService
    val auth: AuthService get() = authService
    val ecosystem: EcosystemService get() = ecosystemService
    val users: UserService get() = userService
    val groups: GroupsService get() = groupsService
    val executes: ExecutesService get() = executesService
    val stories: StoryService get() = storyService

    /** The service the player uses for its track lookups (audio.getById): the audio service. */
    val playerService: AudioService get() = audioService

    /**
     * The OAuth server's service (https://<oauth_domain>/, HexUtils.deviceId), built on first use
     * with the VK client.
     */
    val oauthService: OAuthService by lazy {
        Retrofit.Builder()
            .baseUrl("https://" + HexUtils.deviceId + "/")
            .client(AppContext.vkClient)
            .addConverterFactory(ResponseConverterFactory(0))
            .addConverterFactory(ResponseConverterFactory(1))
            .addConverterFactory(ModelConverterFactory(AccessToken::class.java))
            .build()
            .create(OAuthService::class.java)
    }
}
