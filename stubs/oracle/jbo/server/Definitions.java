// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.server;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The stand-in's reading of definitions and creating of the classes that they name.
 */
public final class Definitions {
  private Definitions() {
  }

  /**
   * Reads the definition fullName, dots as slashes, plus ".xml" from the class path.
   * @return its root element
   */
  public static Element find(String fullName) {
    InputStream in = Definitions.class.getClassLoader()
      .getResourceAsStream(fullName.replace('.', '/') + ".xml");
    if (in == null) {
      throw new IllegalArgumentException("No definition " + fullName + " on the class path");
    }
    try (InputStream xml = in) {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
    } catch (Exception e) {
      throw new IllegalStateException("Cannot read definition " + fullName, e);
    }
  }

  /**
   * @return a new instance of the named class, made with its default constructor
   */
  public static Object newInstance(String className) {
    try {
      return Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + className, e);
    }
  }
}
