package com.google.android.material.datepicker;

import java.util.Comparator;

import ru.torsalia.garraro.data.db.entity.AudioEntity;

/**
 * Audio list comparators by sort mode, as AudioViewModel.toggleSelection sets it: 0 keeps the list
 * order, 1 sorts by title, 2 by artist, 3 by duration, 4 by date; a negative mode sorts the same
 * field in reverse.
 */
public final class d_2 {

    private d_2() {
    }

    public static Comparator<AudioEntity> c(int sortMode) {
        Comparator<AudioEntity> comparator;
        switch (Math.abs(sortMode)) {
            case 1:
                comparator = Comparator.comparing(AudioEntity::getTitle, String.CASE_INSENSITIVE_ORDER);
                break;
            case 2:
                comparator = Comparator.comparing(AudioEntity::getArtist, String.CASE_INSENSITIVE_ORDER);
                break;
            case 3:
                comparator = Comparator.comparingInt(AudioEntity::getDuration);
                break;
            case 4:
                comparator = Comparator.comparingLong(AudioEntity::getDate);
                break;
            default:
                // Every pair compares equal, and the stable sort keeps the list order.
                comparator = (first, second) -> 0;
                break;
        }
        return sortMode < 0 ? comparator.reversed() : comparator;
    }
}
