package app.network;

import java.util.Map;

import okhttp3.Request;

/** A request's tags by type, which OkHttp keeps Kotlin-internal. */
final class RequestTags {
    private RequestTags() {
    }

    static Map<Class<?>, Object> of(Request request) {
        return request.getTags$okhttp();
    }
}
