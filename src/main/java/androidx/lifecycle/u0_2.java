package androidx.lifecycle;

/**
 * MutableLiveData under the short name the Java view models declare their fields with.
 */
public class u0_2 extends MutableLiveData<Object> {

    public u0_2() {
        super();
    }

    public u0_2(Object value) {
        super(value);
    }

    /**
     * setValue under its short name.
     */
    public void j(Object value) {
        setValue(value);
    }
}
