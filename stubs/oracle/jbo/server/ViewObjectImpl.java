// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A view instance over the rows of the entity that its definition uses.
 */
public class ViewObjectImpl {
  private final EntityDefImpl entityDef;
  private List<EntityImpl> rows = Collections.emptyList();

  ViewObjectImpl(String viewDefName) {
    Element usage = (Element) Definitions.find(viewDefName).getElementsByTagName("EntityUsage").item(0);
    entityDef = EntityDefImpl.findDefObject(usage.getAttribute("Entity"));
  }

  /**
   * Fetches the rows posted to the entity's definition.
   */
  public void executeQuery() {
    rows = new ArrayList<>(entityDef.rows);
  }

  /**
   * @return how many rows the last query fetched
   */
  public int getRowCount() {
    return rows.size();
  }
}
