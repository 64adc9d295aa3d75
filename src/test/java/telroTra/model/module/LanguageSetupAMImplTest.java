/*
 * Checks that loading the language setup page counts the language rows posted so far, called
 * through the client proxy that the module definition names.
 */
package telroTra.model.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.jbo.client.Configuration;

import org.junit.Test;

import telroTra.model.LanguageSetupExample;
import telroTra.model.entity.AppLangEOImpl;
import telroTra.model.module.client.LanguageSetupAMClient;
import telroTra.model.module.common.LanguageSetupAM;

public class LanguageSetupAMImplTest {

  private void postLanguage() {
    AppLangEOImpl.getDefinitionObject().createInstance(null).postChanges(null);
  }

  @Test
  public void pageLoadCountsThePostedLanguages() {
    LanguageSetupExample.openRequest("CLD1", "12", "7");
    LanguageSetupAM am = (LanguageSetupAM) Configuration
      .createRootApplicationModule("telroTra.model.module.LanguageSetupAM", "LanguageSetupAMLocal");
    assertTrue(am instanceof LanguageSetupAMClient);
    // Posted rows stay in the entity definition for the whole run, so the counts are checked
    // against this starting value.
    int before = am.on_load_page();
    postLanguage();
    postLanguage();
    assertEquals(before + 2, (int) am.on_load_page());
    postLanguage();
    assertEquals(before + 3, (int) am.on_load_page());
  }
}
