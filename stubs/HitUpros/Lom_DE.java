/*
 * Ersatz (Stand-in) fuer die Klasse Lom_DE der Coder-Bibliothek HitUpros, die aus keiner
 * Registry zu haben ist. Nur die Teile, die ZenreNex und TalvaRel aufrufen.
 */
package HitUpros;

import java.sql.Date;

/**
 * Regeln fuer deutsche LOM.
 */
public class Lom_DE {

  /**
   * Liefert das Bundesland einer deutschen LOM: die ersten beiden Ziffern ihrer 10-stelligen
   * nationalen Nummer, z.B. 3 fuer 276 00 03 400 00001.
   *
   * @return 1 bis 16, oder -5, wenn die LOM nicht deutsch ist oder kein gueltiges Bundesland hat
   */
  public static int intBundesland(LomNumber objLomNumber, Date aktDate) {
    String strLom = objLomNumber.getLom();
    if (objLomNumber.getCountry() != 276 || !strLom.startsWith("00", 3)) return -5;
    int intLand = Integer.parseInt(strLom.substring(5, 7));
    return (intLand >= 1 && intLand <= 16) ? intLand : -5;
  }
}
