/*
 * Exposes one shared DefaultApiOptions instance, created when the interface initializes.
 */
package playservices;

public interface ApiConstants {
   DefaultApiOptions defaultInstance = new DefaultApiOptions();
}
