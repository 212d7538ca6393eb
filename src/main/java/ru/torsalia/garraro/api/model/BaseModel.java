/*
 * Marker interface with no members that model types can share.
 */
package ru.torsalia.garraro.api.model;

public interface BaseModel {

}
