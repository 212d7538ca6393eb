// Stand-in for one of Kotlin's Ref holders (a captured local a lambda writes) under its shrunk name, as the merged lambda classes' library kinds use it.
package kotlin.jvm.internal;

public final class t_2 {
    public float b;
}
