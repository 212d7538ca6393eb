/*
 * Declares radio station storage: shared base operations plus clearing and observing stations
 * selected by a code string.
 */
package ru.torsalia.garraro.data.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.RadioStation;

public interface RadioStationDao extends BaseDao<RadioStation> {
    void clearByCountryCode(String code);

    LiveData<List<RadioStation>> byCountryCode(String code);
}
