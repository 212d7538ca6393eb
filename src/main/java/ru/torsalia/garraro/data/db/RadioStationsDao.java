/*
 * Adds to BaseDao for RadioStation two country-code methods: a LiveData list lookup and a void
 * call.
 */
package ru.torsalia.garraro.data.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.RadioStation;

public interface RadioStationsDao extends BaseDao<RadioStation> {

    public LiveData<List<RadioStation>> byCountryCode(String code);

    public void clearByCountryCode(String code);

}
