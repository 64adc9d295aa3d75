// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.AttributeList;

/**
 * The definition of an entity, read from its XML. It keeps the rows posted to it in memory, in
 * place of a database table.
 */
public class EntityDefImpl {
  private static final Map<String, EntityDefImpl> defs = new HashMap<>();

  private final String fullName;
  private final String rowClass;
  final List<EntityImpl> rows = new ArrayList<>();

  private EntityDefImpl(String fullName, String rowClass) {
    this.fullName = fullName;
    this.rowClass = rowClass;
  }

  /**
   * @return the one definition of that name, read on first use
   */
  public static synchronized EntityDefImpl findDefObject(String fullName) {
    EntityDefImpl def = defs.get(fullName);
    if (def == null) {
      def = new EntityDefImpl(fullName, Definitions.find(fullName).getAttribute("RowClass"));
      defs.put(fullName, def);
    }
    return def;
  }

  public String getFullName() {
    return fullName;
  }

  /**
   * Makes a new row of the definition's RowClass and lets it initialise itself.
   */
  public EntityImpl createInstance(AttributeList attributeList) {
    EntityImpl row = (EntityImpl) Definitions.newInstance(rowClass);
    row.entityDef = this;
    row.create(attributeList);
    return row;
  }
}
