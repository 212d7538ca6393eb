/*
 * Suspension frame for VkApiClient.uploadAudio. It keeps the ByteArrayInputStream and the key,
 * name and value strings alive across suspensions, and label tracks the resume point.
 */
package api.vk.util;

import java.io.ByteArrayInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationL extends ContinuationImpl {
    public String key;
    public String name;

    public final VkApiClient owner;

    public Object result;

    public ByteArrayInputStream stream;
    public int label;
    public String value;

    public ContinuationL(VkApiClient vkApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vkApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before re-entering uploadAudio, keeping it separate from the
        // resume-point bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadAudio(null, null, null, null, this);
    }
}
