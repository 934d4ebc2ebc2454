/*
 * Tests the LomObject instance methods, which return the grouped or compact 15-digit LOM as a
 * string. On failure they return an empty string and keep the error message until the next call
 * instead of throwing. The static sobjStrToSqlDate parses DD.MM.YYYY or yyyy-MM-dd and throws
 * HitException otherwise.
 */
package ZenreNex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import HitUpros.HitException;

import org.junit.jupiter.api.Test;

class LomObjectTest {
  private final LomObject objLom = new LomObject();

  @Test
  void wandeltLom() throws HitException {
    assertEquals("276 000 340 000 001", objLom.encodeLom("DE 03 400 00001"));
    assertEquals("276000340000001", objLom.decodeLom("276 000 340 000 001"));
    assertEquals("276 000 340 000 001", objLom.encodeLom("de0340000001", "24.07.2013"));
    assertEquals("276000340000001", objLom.decodeLom("DE0340000001", "2013-07-24"));
    assertEquals(java.sql.Date.valueOf("2013-07-24"), LomObject.sobjStrToSqlDate("24.07.2013"));
    assertEquals(java.sql.Date.valueOf("2013-07-24"), LomObject.sobjStrToSqlDate("2013-07-24"));
  }

  @Test
  void fehlerWirdGemerktUndGeloescht() {
    // XX is no known country code, so decoding fails. The successful call that follows must reset
    // wasError and clear the message.
    assertEquals("", objLom.decodeLom("XX0340000001"));
    assertTrue(objLom.wasError());
    assertFalse(objLom.getError().isEmpty());
    assertEquals("276000340000001", objLom.decodeLom("DE0340000001"));
    assertFalse(objLom.wasError());
    assertEquals("", objLom.getError());
  }

  @Test
  void fehlerhaftesDatum() {
    assertEquals("", objLom.encodeLom("DE0340000001", "24/07/2013"));
    assertEquals("Invalid Format in HitHelper.sobjStrToSqlDate <24/07/2013>", objLom.getError());
    assertThrows(HitException.class, () -> LomObject.sobjStrToSqlDate("x"));
  }

  @Test
  void hinweisIstKeinFehler() {
    // A foreign LOM yields only a hint code, which LomObject does not record as an error.
    assertEquals("040 000 123 456 789", objLom.encodeLom("AT 123456789"));
    assertFalse(objLom.wasError());
  }
}
