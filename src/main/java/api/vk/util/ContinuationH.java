/*
 * Suspension frame for VkApiClient.fetchPaged. The public fields, such as the params map, items
 * list, count, index and type, keep its locals across suspensions, and label records where to
 * resume.
 */
package api.vk.util;

import java.util.List;
import java.util.Map;

import coroutines.impl.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public String key;
    public int label;

    public final VkApiClient owner;
    public List items;

    public Object result;

    public Map params;
    public int count;
    public int index;
    public Class type;

    public ContinuationH(VkApiClient vkApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vkApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this call as a resumption, keeping that flag apart from the
        // resume-point bits in label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPaged(null, 0, null, null, this);
    }
}
