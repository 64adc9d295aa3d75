// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.domain;

/**
 * A date and time attribute value.
 */
public class Timestamp extends java.sql.Timestamp {
  public Timestamp(long time) {
    super(time);
  }
}
