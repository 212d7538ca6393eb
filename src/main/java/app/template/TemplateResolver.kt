/*
 * Looks up an entity template by id, and throws the error built by templateNotFound when the
 * provider has none.
 */
package app.template

import com.yandex.div.data.EntityTemplate
import com.yandex.div.json.templateNotFound
import com.yandex.div.json.templates.TemplateProvider
import org.json.JSONException
import org.json.JSONObject

object TemplateResolver {

    @JvmStatic
    @Throws(JSONException::class)
    fun <T : EntityTemplate<*>> resolveTemplate(provider: TemplateProvider<T>, templateId: String, json: JSONObject): T {
        // The json is used only to build that error.
        return provider.get(templateId) ?: throw templateNotFound(json, templateId)
    }
}
