/*
 * Ersatz (Stand-in) fuer die Klasse LomDate der Coder-Bibliothek HitUpros, die aus keiner
 * Registry zu haben ist. Nur die Teile, die ZenreNex und TalvaRel aufrufen.
 */
package HitUpros;

/**
 * Datumskonstanten der LOM-Codierung.
 */
public class LomDate {
  /**
   * Steht fuer "kein Datum angegeben"; die Aufrufer vergleichen per Referenz.
   */
  public static final java.sql.Date NOT_SET = new java.sql.Date(0L);
}
