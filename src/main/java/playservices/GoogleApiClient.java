/*
 * Contract for a client of a remote service. It covers connecting with progress callbacks,
 * disconnecting with or without a reason, releasing and signing out. It also covers querying
 * connection and authentication state, scopes, features, the minimum APK version and the endpoint
 * package, and fetching the remote service.
 */
package playservices;

import java.util.Set;

import gmsbase.ConnectionProgressCallbacks;

import gmsclient.OnCompleteListener;
import gmsclient.ServiceCallbacks;

import gmscommon.Feature;

public interface GoogleApiClient {
   Set getScopes();

   void disconnectWithReason(String reason);

   void connect(ConnectionProgressCallbacks callbacks);

   boolean requiresSignIn();

   void disconnect();

   void release();

   int getMinApkVersion();

   Feature[] getAvailableFeatures();

   void signOut(OnCompleteListener listener);

   String getEndpointPackageName();

   void getRemoteService(ServiceCallbacks callbacks, Set scopes);

   boolean isConnected();

   boolean isAuthenticated();
}
