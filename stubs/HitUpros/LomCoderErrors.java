/*
 * Ersatz (Stand-in) fuer die Klasse LomCoderErrors der Coder-Bibliothek HitUpros, die aus keiner
 * Registry zu haben ist. Nur die Teile, die ZenreNex und TalvaRel aufrufen.
 */
package HitUpros;

/**
 * Rueckgabewerte der LOM-Codierung: 0 gueltig, positiv ein Hinweis, negativ ein Fehler.
 */
public class LomCoderErrors {

  public static boolean isError(int intCode) {
    return intCode < 0;
  }

  /**
   * @return 0 fuer gueltig, 1 fuer einen Hinweis, 2 fuer eine wohlgeformte, aber ungueltige LOM,
   *         3 fuer alle anderen Fehler
   */
  public static int sintGetFehlerSchwere(int intCode) {
    switch (intCode) {
    case 0:   return 0;
    case 1:
    case 2:   return 1;
    case -5:
    case -13: return 2;
    default:  return 3;
    }
  }

  public static String sstrGetError(int intCode) {
    switch (intCode) {
    case 0:   return "";
    case 1:   return "Sonder-LOM.";
    case 2:   return "Ausl\u00e4ndische LOM, die nationale Nummer wird nicht gepr\u00fcft.";
    case -1:  return "Keine LOM angegeben.";
    case -2:  return "Die LOM enth\u00e4lt ein nicht zul\u00e4ssiges Zeichen.";
    case -3:  return "Unbekannter L\u00e4ndercode.";
    case -4:  return "Die LOM hat die falsche L\u00e4nge.";
    case -5:  return "Die LOM hat kein g\u00fcltiges Bundesland.";
    case -13: return "Die LOM liegt au\u00dferhalb der g\u00fcltigen Nummernbereiche ihres Bundeslandes.";
    default:  return "Unbekannter Fehlercode " + intCode + ".";
    }
  }
}
