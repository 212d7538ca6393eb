/*
 * Room data-access contract for Community rows, adding lookup by id.
 */
package ru.torsalia.garraro.data.db;

import ru.torsalia.garraro.api.model.Community;

public interface GroupDao extends BaseDao<Community> {

    public Community byId(int id);

}
