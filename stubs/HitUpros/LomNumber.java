/*
 * Ersatz (Stand-in) fuer die Klasse LomNumber der Coder-Bibliothek HitUpros, die aus keiner
 * Registry zu haben ist. Nur die Teile, die ZenreNex und TalvaRel aufrufen.
 */
package HitUpros;

import java.math.BigInteger;

/**
 * Eine Lieferobjektnummer, gefuellt von LomCoder2.sintEncodeLom. Ein neues Objekt haelt keine LOM.
 */
public class LomNumber {
  /** Die 15 Ziffern der LOM, bei einer Sonder-LOM ihr Text, sonst leer. */
  String strLom = "";
  /** Der numerische Laendercode, 0 fuer keine LOM oder eine Sonder-LOM. */
  int intCountry = 0;

  /**
   * @return die Nur-Ziffern-LOM (15 Ziffern) bzw. der Text einer Sonder-LOM
   */
  public String getLom() {
    return strLom;
  }

  /**
   * @return der numerische ISO-3166-Laendercode, z.B. 276; 0 fuer eine Sonder-LOM
   */
  public int getCountry() {
    return intCountry;
  }

  /**
   * @return die 15 Ziffern der LOM als Zahl
   */
  public BigInteger get() {
    return new BigInteger(strLom);
  }
}
