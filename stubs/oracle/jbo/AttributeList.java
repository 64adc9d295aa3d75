// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo;

/**
 * Initial attribute values handed to a new row.
 */
public interface AttributeList {
}
