package doh

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

typealias DnsOverHttps = okhttp3.dnsoverhttps.DnsOverHttps

/**
 * A DNS-over-HTTPS resolver asking [url] through [client] as it is (the library's builder would
 * replace the client's DNS), with the builder's defaults: IPv6 included, GET, public hosts only.
 */
fun DnsOverHttps(client: OkHttpClient, url: HttpUrl): okhttp3.dnsoverhttps.DnsOverHttps =
    DohFactory.create(client, url)
