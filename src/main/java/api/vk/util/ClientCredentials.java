package api.vk.util;

import java.util.UUID;

/**
 * The VK client the app signs in and calls the API as. id 0 is the "kate" client, any other id
 * the "official" one; subclasses (MarusyaConfig) override the fixed values.
 */
public class ClientCredentials {

    public final int id;

    public ClientCredentials(int id) {
        this.id = id;
    }

    public int getClientId() {
        return id == 0 ? 2685278 : 2274003;
    }

    /** Client secrets are not kept in the app; the servers it talks to do not check one. */
    public String getClientSecret() {
        return "";
    }

    public String getClientName() {
        return id == 0 ? "kate" : "official";
    }

    public final int clientId() {
        return getClientId();
    }

    /** The api_id sent with auth calls: the client id. */
    public final int appId() {
        return getClientId();
    }

    public String apiVersion() {
        return "5.199";
    }

    public String userAgent() {
        return getClientName() + " (Android " + android.os.Build.VERSION.RELEASE + "; SDK "
                + android.os.Build.VERSION.SDK_INT + ")";
    }

    /** A new random session id on each call. */
    public final String generateId() {
        return UUID.randomUUID().toString();
    }
}
