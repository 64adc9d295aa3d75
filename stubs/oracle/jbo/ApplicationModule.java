// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo;

/**
 * A module of business services, on the server or as a client's proxy of it.
 */
public interface ApplicationModule {
}
