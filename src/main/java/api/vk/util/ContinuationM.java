/*
 * Suspension frame for VkApiClient.uploadStory that keeps the ByteArrayInputStream and the key
 * string across suspensions, with label holding the resume point.
 */
package api.vk.util;

import java.io.ByteArrayInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationM extends ContinuationImpl {
    public String key;
    public int label;

    public final VkApiClient owner;

    public Object result;

    public ByteArrayInputStream stream;

    public ContinuationM(VkApiClient vkApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vkApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the re-entry into uploadStory below as a resumption
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadStory(null, null, null, null, this);
    }
}
