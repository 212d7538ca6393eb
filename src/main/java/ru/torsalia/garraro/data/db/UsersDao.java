/*
 * Declares user queries on top of a BaseDao of User. updateFriends calls cleanFriends and then
 * inserts the given list, in that order.
 */
package ru.torsalia.garraro.data.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.User;

import s8.e_2;

public abstract class UsersDao implements BaseDao<User> {
    public abstract LiveData<List<User>> friends();

    public abstract User byId(int id);

    public abstract void cleanFriends();

    public void updateFriends(List<User> friends) {
        e_2.g(friends, "friends");
        cleanFriends();
        insert(friends);
    }
}
