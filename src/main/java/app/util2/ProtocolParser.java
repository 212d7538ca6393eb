/*
 * Looks up providers by class through two abstract hooks and turns them into single instances or
 * sets. It also maps protocol identifier strings to HttpProtocol values.
 */
package app.util2;

import app.http.HttpProtocol;
import app.inject.Provider;
import java.io.IOException;
import java.util.Set;

public abstract class ProtocolParser {

    public abstract Provider findProvider(Class type);
    public abstract Provider findSetProvider(Class type);

    /**
     * Returns null when no provider exists for the type. Otherwise it returns whatever
     * provider.get yields on this call.
     */
    public Object getInstance(Class type)
    {
        Provider provider = this.findProvider(type);
        if(provider == null)
        {
            return null;
        }

        return provider.get();
    }

    /**
     * The provider from findSetProvider is used without a null check, so one must exist for the
     * type.
     */
    public Set getSetOf(Class type)
    {
        return (Set)this.findSetProvider(type).get();
    }

    /**
     * Matching is exact and case sensitive: "h2" gives HTTP_2, but "H2" throws IOException naming
     * the input. A null protocol throws NullPointerException.
     */
    public static HttpProtocol parseProtocol(String protocol) throws IOException {
        if(protocol.equals("http/1.0"))
        {
            return HttpProtocol.HTTP_1_0;
        }

        if(protocol.equals("http/1.1"))
        {
            return HttpProtocol.HTTP_1_1;
        }

        if(protocol.equals("h2_prior_knowledge"))
        {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }

        if(protocol.equals("h2"))
        {
            return HttpProtocol.HTTP_2;
        }

        if(protocol.equals("spdy/3.1"))
        {
            return HttpProtocol.SPDY_3;
        }

        if(protocol.equals("quic"))
        {
            return HttpProtocol.QUIC;
        }

        throw new IOException("Unexpected protocol: ".concat(protocol));
    }
}
