/*
 * Generic insert, delete and update operations for one entity type, singly or in lists.
 */
package ru.torsalia.garraro.data.db;

import java.util.List;

public interface BaseDao<E> {
    void insert(E o);

    void insert(List<E> o);

    void delete(List<E> o);

    void delete(E o);

    void update(E o);

    void update(List<E> o);
}
