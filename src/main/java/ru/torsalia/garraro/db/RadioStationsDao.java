/*
 * Declares radio-station queries: live stations for a country code, and deletion by that code.
 */
package ru.torsalia.garraro.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.RadioStation;

public interface RadioStationsDao extends BaseDao<RadioStation> {
    LiveData<List<RadioStation>> byCountryCode(String countryCode);

    void clearByCountryCode(String countryCode);
}
