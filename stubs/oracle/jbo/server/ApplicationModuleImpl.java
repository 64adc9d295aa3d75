// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The server side of an application module, holding the view instances that its definition names.
 */
public class ApplicationModuleImpl implements ApplicationModule {
  private final Map<String, ViewObjectImpl> viewObjects = new HashMap<>();

  /**
   * The host's creation of a module: its ComponentClass, with a view instance for each ViewUsage.
   */
  public static ApplicationModuleImpl createInstance(Element definition) {
    ApplicationModuleImpl am =
      (ApplicationModuleImpl) Definitions.newInstance(definition.getAttribute("ComponentClass"));
    NodeList usages = definition.getElementsByTagName("ViewUsage");
    for (int i = 0; i < usages.getLength(); i++) {
      Element usage = (Element) usages.item(i);
      am.viewObjects.put(usage.getAttribute("Name"),
                         new ViewObjectImpl(usage.getAttribute("ViewObjectName")));
    }
    return am;
  }

  /**
   * @return the view instance of that name, or null
   */
  public ViewObjectImpl findViewObject(String name) {
    return viewObjects.get(name);
  }
}
