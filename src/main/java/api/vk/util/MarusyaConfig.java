/*
 * ClientCredentials with a fixed client id, secret and name. getClientId returns the constant, not
 * the id passed to the constructor, which only reaches the superclass.
 */
package api.vk.util;

public final class MarusyaConfig extends ClientCredentials {

    @Override
    public final int getClientId() {
        return 6463690;
    }

    @Override
    public final String getClientSecret() {
        return "";
    }

    @Override
    public final String getClientName() {
        return "marusya";
    }

    public MarusyaConfig(int id) {
        super(id);
    }
}
