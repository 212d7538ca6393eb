/*
 * Marker interface with no members; implementing it requires no methods.
 */
package ru.torsalia.garraro.data.api.model;

public interface BaseModel {}
