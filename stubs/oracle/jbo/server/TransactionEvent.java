// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.server;

/**
 * The transaction step in which a row's changes are posted.
 */
public class TransactionEvent {
}
