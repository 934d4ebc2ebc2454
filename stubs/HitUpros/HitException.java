/*
 * Ersatz (Stand-in) fuer die Klasse HitException der Coder-Bibliothek HitUpros, die aus keiner
 * Registry zu haben ist. Nur die Teile, die ZenreNex und TalvaRel aufrufen.
 */
package HitUpros;

/**
 * Fehler der Coder-Bibliothek, z.B. bei einer fehlerhaften Datumsangabe.
 */
public class HitException extends Exception {
  private static final long serialVersionUID = 1L;

  public HitException(String strMessage) {
    super(strMessage);
  }
}
