/*
 * Declares two Retrofit catalog calls with nullable results; a null url or sectionId omits that
 * field, leaving only need_blocks or count in the request.
 */
package ru.torsalia.garraro.api.vk.service

import retrofit2.http.Field
import app.network.FormUrlEncoded
import retrofit2.http.POST
import ru.torsalia.garraro.api.vk.model.AudioCatalog
import ru.torsalia.garraro.api.vk.model.SectionCatalog

interface CatalogService {
    @FormUrlEncoded
    @POST("catalog.getAudio")
    suspend fun getAudio(
        @Field("url") url: String?,
        @Field("need_blocks") needBlocks: Int
    ): AudioCatalog?

    @FormUrlEncoded
    @POST("catalog.getSection")
    suspend fun getSection(
        @Field("section_id") sectionId: String?,
        @Field("count") count: Int
    ): SectionCatalog?
}
