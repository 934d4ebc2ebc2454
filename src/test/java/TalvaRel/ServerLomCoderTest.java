/*
 * Checks the static LOM encoding of ServerLomCoder. It covers conversion between spaced alpha,
 * compact alpha and grouped 15-digit forms, and the per-Bundesland range check, whose failure
 * gives -13. The 01.01.1900 date turns that check off.
 */
package TalvaRel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import HitUpros.HitException;
import HitUpros.LomNumber;
import ZenreNex.LomObject;

import org.junit.jupiter.api.Test;

class ServerLomCoderTest {

  /**
   * Encodes into a fresh LomNumber without a date, so the range check applies and no state carries
   * over from earlier calls.
   */
  private static int sintCode(String strLom) {
    return ServerLomCoder.sintEncodeLom(strLom, new LomNumber());
  }

  @Test
  void wandeltLom() throws HitException {
    LomNumber objLomNumber = new LomNumber();
    assertEquals(0, ServerLomCoder.sintEncodeLom("DE 03 400 00001", objLomNumber));
    assertEquals("DE0340000001", ServerLomCoder.sstrToString(objLomNumber));
    assertEquals("276 000 340 000 001", ServerLomCoder.sstrDecodeLom(objLomNumber));
    assertEquals(0, ServerLomCoder.sintEncodeLom("DE0330000000", objLomNumber, LomObject.sobjStrToSqlDate("01.01.1900")));
  }

  @Test
  void bereichspruefung() throws HitException {
    // Niedersachsen (Bundesland 03) accepts 276000340000001 through 276000350000000 inclusive;
    // 276000340000000, one below the lower bound, gives -13.
    assertEquals(0, sintCode("276000340000001"));    // untere Grenze, Niedersachsen
    assertEquals(0, sintCode("276000350000000"));    // obere Grenze
    assertEquals(0, sintCode("276000345000000"));
    assertEquals(-13, sintCode("276000340000000"));
    assertEquals(0, sintCode("DE 08 010 00001"));    // Baden-Wuerttemberg
    assertEquals(-13, sintCode("DE 08 000 00001"));
    assertEquals(0, sintCode("DE 09 100 00001"));    // Bayern
    assertEquals(-13, sintCode("DE 09 000 00001"));
    assertEquals(0, sintCode("DE 05 000 00001"));    // andere Bundeslaender ohne Bereiche
    assertEquals(-13, ServerLomCoder.sintEncodeLom("DE0330000000", new LomNumber(), LomObject.sobjStrToSqlDate("24.07.2013")));
  }

  @Test
  void sonderLomUndFehler() {
    assertEquals(0, sintCode("#12345"));
    // A foreign LOM gives hint 2 because only German numbers are range-checked. Coder errors such
    // as -2 pass through as they are, and Bundesland 17 gives -5.
    assertEquals(2, sintCode("AT 123456789"));       // nur deutsche LOM werden geprueft
    assertEquals(-2, sintCode("DE 03 4X0 00001"));   // Fehler des Coders unveraendert
    assertEquals(-5, sintCode("DE 17 000 00001"));   // kein gueltiges Bundesland
  }
}
