/*
 * Ersatz (Stand-in) fuer die Klasse LomCoder2 der Coder-Bibliothek HitUpros, die aus keiner
 * Registry zu haben ist. Nur die Teile, die ZenreNex und TalvaRel aufrufen. Die Laendercodes
 * kommen aus nv-i18n.
 */
package HitUpros;

import com.neovisionaries.i18n.CountryCode;

import java.sql.Date;

/**
 * Wandelt eine Alpha-LOM (DE0340000001) oder eine 15-stellige LOM (276000340000001) in eine
 * LomNumber und zurueck.
 */
public class LomCoder2 {

  /**
   * Das Datum 01.01.1900 (lokale Mitternacht): schaltet die Bereichspruefung deutscher LOM ab.
   */
  @SuppressWarnings("deprecation")
  public static final Date scobjDateNoSerCheck = new Date(0, 0, 1);

  /**
   * Fuellt objLomNumber aus strEingabe. Leerzeichen werden ignoriert, Buchstaben in beiden
   * Schreibweisen angenommen. Das Datum aendert die Umwandlung nicht.
   *
   * @return 0 fuer eine gueltige deutsche LOM, 1 fuer eine Sonder-LOM (#...), 2 fuer eine
   *         auslaendische LOM, negativ bei Fehler (siehe LomCoderErrors)
   */
  public static int sintEncodeLom(String strEingabe, LomNumber objLomNumber, Date aktDate) {
    objLomNumber.strLom = "";
    objLomNumber.intCountry = 0;
    if (strEingabe == null || strEingabe.trim().length() == 0) return -1;
    String strLom = strEingabe.replaceAll("\\s", "").toUpperCase();
    if (strLom.startsWith("#")) {
      objLomNumber.strLom = strLom;
      return 1;
    }
    boolean boolAlpha = strLom.matches("[A-Z]{2}.*");
    String strZiffern = boolAlpha ? strLom.substring(2) : strLom;
    if (!strZiffern.matches("[0-9]*")) return -2;
    int intLaenge = strZiffern.length();
    if (boolAlpha ? intLaenge < 1 || intLaenge > 12 : intLaenge != 15) return -4;
    int intCountry;
    if (boolAlpha) {
      intCountry = sintAlphaToCode(strLom.substring(0, 2));
    }
    else {
      intCountry = Integer.parseInt(strZiffern.substring(0, 3));
      if (sstrCodeToAlpha(intCountry).length() == 0) intCountry = -1;
    }
    if (intCountry < 0) return -3;
    if (boolAlpha) {
      strZiffern = String.format("%03d", intCountry) + "000000000000".substring(intLaenge) + strZiffern;
    }
    objLomNumber.strLom = strZiffern;
    objLomNumber.intCountry = intCountry;
    return intCountry == 276 ? 0 : 2;
  }

  /**
   * @return die Alpha-LOM, z.B. DE0340000001, bzw. den Text einer Sonder-LOM
   */
  public static String sstrToString(LomNumber objLomNumber) {
    String strLom = objLomNumber.getLom();
    if (objLomNumber.getCountry() == 0) return strLom;
    String strNational = strLom.substring(3);
    if (strNational.startsWith("00")) strNational = strNational.substring(2);
    return sstrCodeToAlpha(objLomNumber.getCountry()) + strNational;
  }

  /**
   * @return die LOM als 5*3 Ziffern, z.B. 276 000 340 000 001; ohne 15-stellige LOM ein Text,
   *         der mit # beginnt
   */
  public static String sstrToFormattedString(LomNumber objLomNumber) {
    String strLom = objLomNumber.getLom();
    if (objLomNumber.getCountry() == 0) return strLom.isEmpty() ? "#" : strLom;   // Sonder-LOM beginnt mit #
    return strLom.substring(0, 3) + " " + strLom.substring(3, 6) + " " + strLom.substring(6, 9)
         + " " + strLom.substring(9, 12) + " " + strLom.substring(12);
  }

  /**
   * @return der Alpha-2-Code zum numerischen Laendercode, z.B. DE fuer 276; "" wenn unbekannt
   */
  public static String sstrCodeToAlpha(int intCode) {
    CountryCode objCode = CountryCode.getByCode(intCode);
    return (objCode == null || objCode.getNumeric() < 0) ? "" : objCode.getAlpha2();
  }

  /**
   * @return der numerische Laendercode zum Alpha-2-Code, z.B. 276 fuer DE; negativ wenn unbekannt
   */
  public static int sintAlphaToCode(String strAlpha) {
    CountryCode objCode = CountryCode.getByAlpha2Code(strAlpha);
    return objCode == null ? -1 : objCode.getNumeric();
  }
}
