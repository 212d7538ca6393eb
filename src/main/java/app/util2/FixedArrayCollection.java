/*
 * Forms a read-only collection base. Subclasses supply size and copyInto, and may expose a backing
 * array with start and end indexes. Every mutator is final and throws
 * UnsupportedOperationException. toArray either copies a range straight out of the backing array,
 * or sizes the caller's array and lets copyInto fill it.
 */
package app.util2;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class FixedArrayCollection extends AbstractCollection implements Serializable
{
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Copies the elements into the given array.
     */
    public abstract int copyInto(Object[] into);

    /**
     * Exclusive end index of the elements within {@link #getArray()}.
     */
    public int getOffset()
    {
        // toArray reaches this only when getArray returns a non-null array, so a subclass that
        // exposes an array must override both index methods.
        throw new UnsupportedOperationException();
    }

    /**
     * Start index of the elements within {@link #getArray()}.
     */
    public int getLength()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the backing array, or null if there is none.
     */
    public Object[] getArray()
    {
        return null;
    }

    @Override
    public final boolean add(Object o)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection o)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object c)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection o)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection o)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray()
    {
        // EMPTY_ARRAY has length 0. A non-empty collection therefore gets a fresh Object[] of its
        // size, and an empty one gets the shared EMPTY_ARRAY itself back.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array)
    {
        // A null array throws NullPointerException here, before any other work.
        array.getClass();
        int size = size();
        if(array.length < size)
        {
            Object[] raw = getArray();
            if(raw != null)
            {
                // With a backing array, the result is copied from index getLength up to getOffset
                // in the caller's array type, and copyInto is not called.
                return Arrays.copyOfRange(raw, getLength(), getOffset(), array.getClass());
            }

            if(array.length != 0)
            {
                // Shrinking to length 0 and then growing to size yields a new array of the
                // caller's component type with every slot null, so none of the caller's elements
                // carry over.
                array = Arrays.copyOf(array, 0);
            }

            array = Arrays.copyOf(array, size);
        } else
        if(array.length > size)
        {
            // When the caller's array is larger, the slot just past the elements is set to null,
            // as Collection.toArray specifies. Later slots keep their values.
            array[size] = null;
        }

        copyInto(array);

        return array;
    }
}
