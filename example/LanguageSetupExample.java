/*
 * Sets up a mocked JSF request whose page flow scope holds the cloud id, service location and
 * user. It then takes language rows through creation, insert, update and printing, and finally
 * loads the setup page through the application module. openRequest must run before any row is
 * created, because the tests show that new rows take their cloud, service location and creating
 * user from that scope.
 */
package telroTra.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.client.Configuration;
import oracle.jbo.server.EntityDefImpl;

import org.apache.myfaces.test.mock.MockApplication20;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockServletContext;

import telroTra.model.entity.AppLangEOImpl;
import telroTra.model.module.common.LanguageSetupAM;

/**
 * Does the host's part in setting up languages: opens a JSF request, creates and posts one
 * language per description, updates the first, prints the rows and loads the setup page.
 * Arguments: cloud id, service location, user id, then one description per language.
 */
public class LanguageSetupExample {

  /**
   * Opens a JSF request whose page flow scope holds the cloud id, service location and user.
   * @return the page flow scope
   */
  public static Map<String, Object> openRequest(String cloudId, String servLoc, String userId) {
    // The caller gets this same map back, so changes it makes later, as the tests do, are seen by
    // rows created afterwards.
    Map<String, Object> pageFlowScope = new HashMap<>();
    pageFlowScope.put("GLBL_APP_CLD_ID", cloudId);
    pageFlowScope.put("GLBL_APP_SERV_LOC", servLoc);
    pageFlowScope.put("GLBL_APP_USR", userId);
    MockHttpServletRequest request = new MockHttpServletRequest();
    request.setAttribute("pageFlowScope", pageFlowScope);
    // The context is not kept in a variable: the myfaces-test mock registers itself as the current
    // FacesContext when it is built, and that is how later code reaches the request.
    new MockFacesContext22(new MockExternalContext22(new MockServletContext(), request,
                                                     new MockHttpServletResponse()))
      .setApplication(new MockApplication20());
    return pageFlowScope;
  }

  public static void main(String[] args) {
    if (args.length < 3) {
      System.err.println("usage: LanguageSetupExample cloudId serviceLocation userId description...");
      System.exit(2);
    }
    openRequest(args[0], args[1], args[2]);
    EntityDefImpl def = AppLangEOImpl.getDefinitionObject();
    List<AppLangEOImpl> rows = new ArrayList<>();
    try {
      for (int i = 3; i < args.length; i++) {
        AppLangEOImpl row = (AppLangEOImpl) def.createInstance(null);
        // Ids count from 1: with the arguments CLD1 12 7 English French, English gets 1 and French
        // gets 2.
        row.setAttribute(AppLangEOImpl.LANGID, i - 2);
        row.setAttribute(AppLangEOImpl.LANGDESC, args[i]);
        row.setAttribute(AppLangEOImpl.LANGACTV, "Y");
        rows.add(row);
      }
    } catch (RuntimeException e) {
      System.err.println("Cannot create a language: " + e);
      System.exit(1);
    }
    for (AppLangEOImpl row : rows) {
      // No row has been posted yet, so each post here is an insert.
      row.postChanges(null);
    }
    if (!rows.isEmpty()) {
      // Changing a row that is already posted makes its next post an update rather than a second
      // insert.
      rows.get(0).setAttribute(AppLangEOImpl.LANGACTV, "N");
      rows.get(0).postChanges(null);
    }
    for (AppLangEOImpl row : rows) {
      StringBuilder line = new StringBuilder();
      for (AppLangEOImpl.AttributesEnum attr : AppLangEOImpl.AttributesEnum.staticValues()) {
        line.append(attr).append('=').append(row.getAttribute(attr.index())).append(' ');
      }
      System.out.println(line.toString().trim());
    }
    if (!rows.isEmpty()) {
      AppLangEOImpl first = rows.get(0);
      System.out.println("key of the first language: " + Arrays.toString(
        AppLangEOImpl.createPrimaryKey(first.getLangCldId(), first.getLangSlocId(),
                                       first.getLangId()).getKeyValues()));
    }
    System.out.println("definition: " + def.getFullName());
    LanguageSetupAM am = (LanguageSetupAM) Configuration
      .createRootApplicationModule("telroTra.model.module.LanguageSetupAM", "LanguageSetupAMLocal");
    System.out.println("page load: " + am.on_load_page() + " languages");
  }
}
