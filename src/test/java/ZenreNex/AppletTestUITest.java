/*
 * Drives AppletTestUI without a window. Each test fills the LOM and date text fields, then fires
 * the Codiere button's first action listener or the date field's Enter key listener, and reads the
 * status area. Besides encoding, the tests cover the $-commands for version, classpath, country
 * lookup and quit. They also cover the messages for empty input, bad dates and invalid LOMs.
 */
package ZenreNex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/**
 * Das Applet wie in main, nur ohne Fenster: Eingabe in die Felder, dann Umwandeln.
 */
class AppletTestUITest {
  /**
   * Set by the overridden destroy, so the $QUIT test can see that destroy was called.
   */
  private boolean boolDestroyed = false;
  /**
   * The instance initializer below calls init so the fields exist before any test; JUnit builds a
   * fresh applet for each test.
   */
  private final AppletTestUI objApplet = new AppletTestUI() {
    @Override
    public void destroy() { boolDestroyed = true; }
  };
  { objApplet.init(); }

  private String strUmwandeln(String strLom, String strDatum) {
    objApplet.objTextFieldLom.setText(strLom);
    objApplet.objTextFieldDatum.setText(strDatum);
    // Only the first registered listener is fired; the result is whatever the handler wrote into
    // the status area.
    objApplet.objButtonCodiere.getActionListeners()[0].actionPerformed(
        new ActionEvent(objApplet.objButtonCodiere, ActionEvent.ACTION_PERFORMED, "Umwandeln"));
    return objApplet.objTextAreaStatus.getText();
  }

  @Test
  void wandeltDeutscheLom() {
    assertEquals("LOM: DE0340000001\nbzw. 276 000 340 000 001", strUmwandeln("de 03 400 00001", ""));
  }

  @Test
  void wandeltMitDatumPerEnter() {
    objApplet.objTextFieldLom.setText("DE 03 300 00000");
    // DE 03 300 00000 is rejected without a date. Success here shows that 01.01.1900, in
    // DD.MM.JJJJ or yyyy-MM-dd form, lifts the range check.
    for (String strDatum : new String[] {"01.01.1900", "1900-01-01"}) {
      objApplet.objTextFieldDatum.setText(strDatum);
      objApplet.objTextFieldDatum.getKeyListeners()[0].keyReleased(new KeyEvent(objApplet.objTextFieldDatum,
          KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
      assertEquals("LOM: DE0330000000\nbzw. 276 000 330 000 000", objApplet.objTextAreaStatus.getText());
    }
  }

  @Test
  void zeigtVersion() {
    assertEquals("LomCoder Version 42 (10-Jul-2013)\nZenreNex Applet Version 19 (10-Jul-2013)", strUmwandeln("$ver", ""));
  }

  @Test
  void zeigtClasspath() {
    assertEquals(System.getProperty("java.class.path"), strUmwandeln("$CLASSPATH", ""));
  }

  @Test
  void zeigtLand() {
    // Accepts an alpha-2 code in any letter case, or a numeric code; 40 is shown zero-padded as
    // ISO 040.
    assertEquals("Land DE = ISO 276", strUmwandeln("$land=de", ""));
    assertEquals("Land DE = ISO 276", strUmwandeln("$LAND=276", ""));
    assertEquals("Land AT = ISO 040", strUmwandeln("$LAND=40", ""));
  }

  @Test
  void quitImAppletRuftDestroy() {
    assertEquals("", strUmwandeln("$QUIT", ""));
    assertTrue(boolDestroyed);
  }

  @Test
  void leeresFeldUndUnbekanntesKommando() {
    assertEquals("Im Feld AlphaLOM etwas eingeben!", strUmwandeln("  ", ""));
    assertEquals("Eine LOM beginnt nicht mit $.", strUmwandeln("$FOO", "kein Datum"));
  }

  @Test
  void urteileUeberDieLom() {
    // A foreign LOM is only a Hinweis, and -13 is severity 2. Coder errors and the special LOM
    // #12345 are reported as invalid with severity 3.
    assertTrue(strUmwandeln("AT 123456789", "").startsWith("LOM: AT0123456789\nbzw. 040 000 123 456 789\nHinweis: "));
    assertTrue(strUmwandeln("DE 03 300 00000", "").startsWith("Die LOM ist ung\u00fcltig.\nFehler der Schwere 2: Die LOM liegt au\u00dferhalb"));
    assertTrue(strUmwandeln("DE 03 4X0 00001", "").startsWith("Die LOM ist ung\u00fcltig.\nFehler der Schwere 3: "));
    assertTrue(strUmwandeln("#12345", "").startsWith("Die LOM ist ung\u00fcltig.\nFehler der Schwere 3:"));
  }

  @Test
  void fehlerhaftesDatum() {
    assertEquals("Datumsangabe fehlerhaft: DD.MM.JJJJ", strUmwandeln("DE0340000001", "24/07/2013"));
    assertEquals("Datumsangabe fehlerhaft: DD.MM.JJJJ", strUmwandeln("DE0340000001", "1.1.13"));
  }

  @Test
  void unbekanntesLandZeigtHilfe() {
    assertTrue(strUmwandeln("$LAND=XY", "").startsWith("Der L\u00e4ndercode besteht immer"));
    assertTrue(strUmwandeln("$LAND=999", "").startsWith("Der L\u00e4ndercode besteht immer"));
  }
}
