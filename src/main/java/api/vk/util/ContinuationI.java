/*
 * Suspension frame for VkApiClient.loadAlbumAudios that keeps limit and offset across suspensions.
 * On resume, invokeSuspend stores the delivered value and re-enters that method with this frame.
 */
package api.vk.util;

import coroutines.impl.ContinuationImpl;

public final class ContinuationI extends ContinuationImpl {
    public int limit;
    public int offset;

    public final VkApiClient owner;

    public Object result;
    public int label;

    public ContinuationI(VkApiClient vkApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vkApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAlbumAudios(0, 0, this);
    }
}
