package audio;

/**
 * A playable track as the lists, the cache and the player see it: a VK audio, a local file or a
 * radio station. Declared in Java so each implementation may choose the nullability of its texts.
 */
public interface AudioItem {
    int id();

    String title();

    String subtitle();

    String owner();

    String source();

    /** 0 for a local file, 1 for a network source. */
    int sourceType();

    String cacheKey();

    boolean availableCache();

    String cover(int size);

    /** Length in seconds. */
    int duration();

    long createdDate();

    default boolean isHls() {
        return false;
    }
}
