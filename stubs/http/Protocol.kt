// Stand-in for the bootstrap client's unnamed default interceptor: hands each request on unchanged.
package http

import okhttp3.Interceptor

object Protocol {
    @JvmField
    val DEFAULT: Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
