package doh;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

/** Calls the resolver's constructor, which Kotlin code cannot reach (it is Kotlin-internal). */
final class DohFactory {
    private DohFactory() {
    }

    static DnsOverHttps create(OkHttpClient client, HttpUrl url) {
        return new DnsOverHttps(client, url, true, false, false, true);
    }
}
