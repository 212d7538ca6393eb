package api

/** An error the VK API answered, with its code. */
typealias ApiError = api.vk.util.ApiException
