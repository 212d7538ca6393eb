/*
 * Holds the suspension state of VkApiClient.getPlaylists. On resume it saves the delivered result,
 * sets the sign bit of label and calls getPlaylists again with itself as the continuation.
 */
package api.vk.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationJ extends ContinuationImpl {
    public int label;

    public final VkApiClient owner;

    public Object result;

    public ContinuationJ(VkApiClient vkApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vkApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPlaylists(0, this);
    }
}
