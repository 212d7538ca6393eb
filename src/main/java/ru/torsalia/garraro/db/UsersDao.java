/*
 * Adds friend-list queries and lookup of a single user by id to the operations inherited from
 * BaseDao.
 */
package ru.torsalia.garraro.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.User;

public interface UsersDao extends BaseDao<User> {

    void cleanFriends();

    LiveData<List<User>> friends();

    User byId(int id);
}
