// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.server;

/**
 * The definition of one attribute.
 */
public class AttributeDefImpl {
}
