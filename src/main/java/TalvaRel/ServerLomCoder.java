package TalvaRel;

import HitUpros.LomCoder2;
import HitUpros.LomCoderErrors;
import HitUpros.LomDate;
import HitUpros.LomNumber;
import HitUpros.Lom_DE;

import java.math.BigInteger;
import java.sql.Date;

/**
 * Klasse, um eine Lieferobjektnummer zu codieren. Erweitert LomCoder2 um eine
 * Pruefung der gueltigen Nummernbereiche fuer deutsche LOM.
 * 
 */

public class ServerLomCoder {
  
  /**
   * Erzeugt aus einem String eine Lieferobjektnummer ohne Datumsangabe.
   * 
   * @param strEingabe Die Lieferobjektnummer
   * @param objLomNumber Der Parameter, in den die erzeugte Nummer eingetragen wird.
   * @return Rueckgabewert von LomCoder2 bzw. der Bereichspruefung; negativ bei Fehler.
   */

  public static int sintEncodeLom (String strEingabe, LomNumber objLomNumber) {
	return sintEncodeLom(strEingabe, objLomNumber, LomDate.NOT_SET);
  }
  
  /**
   * Erzeugt aus einem String eine Lieferobjektnummer. Fuer deutsche LOM wird
   * zusaetzlich geprueft, ob sie in einem gueltigen Nummernbereich liegt.
   * 
   * @param strEingabe Die Lieferobjektnummer
   * @param objLomNumber Der Parameter, in den die erzeugte Nummer eingetragen wird.
   * @param aktDate Das Datum, das an LomCoder2 und die Bereichspruefung weitergereicht wird.
   * @return Rueckgabewert von LomCoder2 bzw. der Bereichspruefung; negativ bei Fehler,
   *         0 fuer LOM, die mit # beginnen.
   */

  public static int sintEncodeLom (String strEingabe, LomNumber objLomNumber, Date aktDate) {
	// Negative results from LomCoder2 are returned unchanged, before any range check.
	int intReturn = LomCoder2.sintEncodeLom(strEingabe, objLomNumber, aktDate);
	if (intReturn < 0) return intReturn;
	// Input starting with # returns 0 and skips the range check, even when LomCoder2 returned a
	// positive value.
	if (strEingabe.startsWith("#")) return 0;   // # ist eine Sonder-LOM
    
	
    // For country 276 the result of the range check replaces the LomCoder2 result, so it ends up
    // as 0 or negative.
    if (objLomNumber.getCountry() == 276) {   // Das sind die Deutschen
	  intReturn = pruefeLomBereich(objLomNumber, aktDate);
    }
    
	return intReturn;
  }
  /**
   * Erzeugt aus einem LomNumber-Objekt einen String
   * 
   * @return  String
   */
  public static String sstrToString (LomNumber objLomNumber) {
    return LomCoder2.sstrToString(objLomNumber);
  }
  /**
   * Liefert die LOM in formatierter Form.
   * 
   * @return  String
   */
  public static String sstrDecodeLom (LomNumber objLomNumber) {
    return LomCoder2.sstrToFormattedString(objLomNumber);
  }
  /**
	* Prueft, ob die deutsche LOM in einem gueltigen Nummernbereich ihres Bundeslandes liegt.
	* 
    * @return negativer Fehlercode, wenn die Nummer ausserhalb der gueltigen Bereiche liegt,
    *         andernfalls 0.
    */
  private static int pruefeLomBereich (LomNumber objLomNumber, Date aktDate) {
	// A date equal to scobjDateNoSerCheck turns the range check off. NOT_SET is compared by
	// reference first.
	if (aktDate != LomDate.NOT_SET && aktDate.equals(LomCoder2.scobjDateNoSerCheck)) return 0;
		
    int intReturn = Lom_DE.intBundesland(objLomNumber, aktDate);
    // Errors from the state lookup are passed on as they are.
    if (LomCoderErrors.isError(intReturn)) return intReturn;
    BigInteger bigint = objLomNumber.get();
    
    // Only states 3, 8 and 9 have ranges; every other state passes with 0. A number outside all
    // listed ranges of its state gives -13.
    switch (intReturn) {
    case 3:  //Niedersachsen
        if ((boolIstInSerie(bigint, "276000340000001", "276000350000000")) ||
            (boolIstInSerie(bigint, "276000350000001", "276000353000000")) ||
            (boolIstInSerie(bigint, "276000353000001", "276000354000000")) ||
            (boolIstInSerie(bigint, "276000354000001", "276000355000000")) ||
            (boolIstInSerie(bigint, "276000355000001", "276000356000000")) ||
            (boolIstInSerie(bigint, "276000356000001", "276000357000000")) ||
            (boolIstInSerie(bigint, "276000357000001", "276000360000000")) ||
            (boolIstInSerie(bigint, "276000360000001", "276000363000000")) ||
            (boolIstInSerie(bigint, "276000370000001", "276000372000000")) ||
            (boolIstInSerie(bigint, "276001000000000", "276001040000000"))) break; 
        else return -13;
    case 8:  //Baden-Wuerttemberg
        if ((boolIstInSerie(bigint, "276000801000001", "276000818000000")) ||
            (boolIstInSerie(bigint, "276000890000001", "276000894000000"))) break;
        else return -13;
    case 9:  //Bayern
        if ((boolIstInSerie(bigint, "276000910000001", "276000919999999")) ||
            (boolIstInSerie(bigint, "276000920000001", "276000929999999")) ||
            (boolIstInSerie(bigint, "276000930000001", "276000947999999")) ||
            (boolIstInSerie(bigint, "276000948000000", "276000949999999")) ||
            (boolIstInSerie(bigint, "276000950000000", "276000951999999")) ||
            (boolIstInSerie(bigint, "276000952000000", "276000953999999")) ||
            (boolIstInSerie(bigint, "276000954000000", "276000957999999")) ||
            (boolIstInSerie(bigint, "276000971000001", "276000974365000")) ||
            (boolIstInSerie(bigint, "276000974370001", "276000976184000")) ||
            (boolIstInSerie(bigint, "276000980000001", "276000989999999"))) break;
        else return -13;
    }

    return 0;
  }
	
  /**
   * Prueft, ob die Lieferobjektnummer innerhalb des Seriennummerbereichs liegt
   *
   * @param bigint Das zu pruefende BigInteger
   * @param strLow untere Grenze
   * @param strHigh obere Grenze
   * @return <code>true</code>, wenn zwischen unterer und oberer Grenze liegend, aber
   *         auch wenn einem der Werte entspricht
   */

  private static boolean boolIstInSerie (BigInteger bigint, String strLow, String strHigh) {
    // Both bounds are inclusive. For the range 276000340000001 to 276000350000000, both end values
    // and every value between them match.
    BigInteger bigIntLow = new BigInteger(strLow);
    BigInteger bigIntHigh = new BigInteger(strHigh);
    if (bigint.compareTo(bigIntLow) == 0)  return true;
    if (bigint.compareTo(bigIntHigh) == 0) return true;
    if (bigint.compareTo(bigIntLow) == 1 && bigint.compareTo(bigIntHigh) == -1) return true;
    return false;
  }
  
	
}
