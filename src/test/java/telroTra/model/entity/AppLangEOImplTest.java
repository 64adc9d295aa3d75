/*
 * Checks what language rows do on creation, posting and attribute access. Before each test a
 * request is opened with cloud CLD1, service location 12 and user 7.
 */
package telroTra.model.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import telroTra.model.LanguageSetupExample;

public class AppLangEOImplTest {
  /**
   * Kept so that a test can change the scope's values after the request is open.
   */
  private Map<String, Object> pageFlowScope;

  @Before
  public void openRequest() {
    pageFlowScope = LanguageSetupExample.openRequest("CLD1", "12", "7");
  }

  private AppLangEOImpl newLanguage() {
    return (AppLangEOImpl) AppLangEOImpl.getDefinitionObject().createInstance(null);
  }

  @Test
  public void createStampsCloudServiceLocationAndUser() {
    long before = System.currentTimeMillis();
    AppLangEOImpl row = newLanguage();
    assertEquals("CLD1", row.getLangCldId());
    assertEquals(Integer.valueOf(12), row.getLangSlocId());
    assertEquals(Integer.valueOf(7), row.getUsrIdCreate());
    // The creation time must fall within 5000 ms of the moment just before creation.
    assertEquals(before, row.getUsrIdCreateDt().getTime(), 5000);
    // The service location must parse as an integer, so both the empty string and a word must make
    // creation throw NumberFormatException.
    for (String servLoc : new String[] { "", "north" }) {
      pageFlowScope.put("GLBL_APP_SERV_LOC", servLoc);
      try {
        newLanguage();
        fail("created with service location '" + servLoc + "'");
      } catch (NumberFormatException expected) {
      }
    }
  }

  @Test
  public void updateStampsModifyingUserButInsertDoesNot() {
    AppLangEOImpl row = newLanguage();
    // The first post is an insert, and it must leave the modifying user and time unset.
    row.postChanges(null);
    assertNull(row.getUsrIdMod());
    assertNull(row.getUsrIdModDt());
    pageFlowScope.put("GLBL_APP_USR", "9");
    row.setAttribute(AppLangEOImpl.LANGACTV, "N");
    // The row was posted and then changed, so this post is an update and stamps user 9 from the
    // scope.
    row.postChanges(null);
    assertEquals(Integer.valueOf(9), row.getUsrIdMod());
    assertNotNull(row.getUsrIdModDt());
  }

  @Test
  public void attributesByIndexGoThroughTypedAccessors() {
    AppLangEOImpl row = newLanguage();
    row.setAttribute(3, "English");
    assertEquals("English", row.getLangDesc());
    // Index 8 is the modification time, set here to the creation time.
    row.setAttribute(8, row.getUsrIdCreateDt());
    assertEquals(row.getUsrIdCreateDt(), row.getUsrIdModDt());
    // Index 9 lies past the declared attributes, yet a value set there still reads back.
    row.setAttribute(9, "beyond the enum");
    assertEquals("beyond the enum", row.getAttribute(9));
    try {
      row.setAttribute(AppLangEOImpl.LANGID, "1");
      fail("a String was taken as LangId");
    } catch (ClassCastException expected) {
    }
  }

  @Test
  public void primaryKeyKeepsCloudServiceLocationLanguageOrder() {
    assertArrayEquals(new Object[] { "CLD1", 12, 3 },
                      AppLangEOImpl.createPrimaryKey("CLD1", 12, 3).getKeyValues());
  }

  @Test
  public void definitionIsFoundByEntityName() {
    assertEquals("telroTra.model.entity.AppLangEO",
                 AppLangEOImpl.getDefinitionObject().getFullName());
  }
}
