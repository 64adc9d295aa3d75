// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo;

/**
 * The values that identify one row, in the order of its key attributes.
 */
public class Key {
  private final Object[] values;

  public Key(Object[] values) {
    this.values = values;
  }

  public Object[] getKeyValues() {
    return values;
  }
}
