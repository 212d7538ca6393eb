package app.network

/** Retrofit's form-body marker under the name the VK service interfaces import. */
typealias FormUrlEncoded = retrofit2.http.FormUrlEncoded
