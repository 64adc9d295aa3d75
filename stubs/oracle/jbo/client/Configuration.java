// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.server.Definitions;

import org.w3c.dom.Element;

/**
 * The host's way to hand out application modules.
 */
public class Configuration {
  /**
   * Creates the module that amDefName defines and, where the definition names a ClientProxyName,
   * returns that client connected to it. The stand-in has one configuration: configName is unused.
   */
  public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
    Element definition = Definitions.find(amDefName);
    ApplicationModule server = oracle.jbo.server.ApplicationModuleImpl.createInstance(definition);
    String proxyName = definition.getAttribute("ClientProxyName");
    if (proxyName.isEmpty()) {
      return server;
    }
    ApplicationModuleImpl client = (ApplicationModuleImpl) Definitions.newInstance(proxyName);
    client.connect(server);
    return client;
  }
}
