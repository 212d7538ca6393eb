// Stand-in for one of Kotlin's Ref holders (a captured local a lambda writes) under its shrunk name, as the merged lambda classes' library kinds use it.
package kotlin.jvm.internal;

public final class s_2 {
    public boolean b;
}
