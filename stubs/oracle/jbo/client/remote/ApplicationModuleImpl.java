// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;

import oracle.jbo.ApplicationModule;

/**
 * A client's proxy of a server-side application module.
 */
public class ApplicationModuleImpl implements ApplicationModule {
  private ApplicationModule server;

  /**
   * Connects this proxy to the server-side module that it calls.
   */
  public void connect(ApplicationModule server) {
    this.server = server;
  }

  /**
   * Invokes the method that the server module exports under that name.
   * @param argTypes class names of the arguments, or null for none
   * @return what the method returns; a runtime exception or error that it throws reaches the
   *         caller as itself, a checked one wrapped in IllegalStateException
   */
  protected Object riInvokeExportedMethod(Object obj, String methodName, String[] argTypes,
                                          Object[] args) {
    try {
      Class<?>[] types = new Class<?>[argTypes == null ? 0 : argTypes.length];
      for (int i = 0; i < types.length; i++) {
        types[i] = Class.forName(argTypes[i]);
      }
      return server.getClass().getMethod(methodName, types).invoke(server, args);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot call " + methodName + " on the server", e);
    }
  }
}
