/*
 * A shared ProxySelector that makes every connection go direct: select returns a one-element list
 * holding Proxy.NO_PROXY for any non-null URI.
 */
package net;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

   public static final NoProxySelector INSTANCE = new NoProxySelector();

   /**
    * Failures are ignored because there is no proxy to mark as unreachable.
    */
   public final void connectFailed(URI uri, SocketAddress address, IOException exception) {
   }

   public final List select(URI uri) {
      if (uri != null) {
         List proxies = CollectionsKt.listOf(Proxy.NO_PROXY);
         return proxies;
      } else {
         // A null URI is rejected with IllegalArgumentException, as ProxySelector's contract
         // specifies.
         throw new IllegalArgumentException("uri must not be null");
      }
   }
}
