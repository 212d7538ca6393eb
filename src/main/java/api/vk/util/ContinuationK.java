/*
 * Holds the suspension state of VkApiClient.getAudioCounts. On resume it records the delivered
 * result, flags label with its sign bit and re-enters getAudioCounts with itself as the
 * continuation.
 */
package api.vk.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationK extends ContinuationImpl {
    public int label;

    public final VkApiClient owner;

    public Object result;

    public ContinuationK(VkApiClient vkApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vkApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAudioCounts(null, this);
    }
}
