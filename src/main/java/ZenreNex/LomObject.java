package ZenreNex;

import HitUpros.HitException;
import HitUpros.LomCoder2;
import HitUpros.LomCoderErrors;
import HitUpros.LomDate;
import HitUpros.LomNumber;

import java.sql.Date;
import java.util.StringTokenizer;

/**
 * Klasse, um eine LOM in eine formatierte 5*3 Ziffern-LOM oder in eine
 * Nur-Ziffern-LOM zu wandeln, optional unter Angabe eines Datums.
 *
 *
 */

public class LomObject {
  
  /**
   * Null means the last conversion succeeded; getError turns it into an empty string.
   */
  private String strThisError = null;
  
  /**
     * Der Standardkonstruktor
     */

    public LomObject() {
      strThisError = null;
	}


	  /**
		* Laesst die konkrete LOM als eine formatierte 5*3 Ziffern-LOM verschluesselt
		* ausgeben. Tritt bei der Codierung ein Fehler auf, so wird ein leerer String
		* zurueckgegeben!
		*
		* @return String mit der formatierten LOM oder ein leerer String
		*/
	  public String encodeLom (String lom) {
	    return codeLom(lom, null, true);
	  }

	  /**
		* Laesst die konkrete LOM als eine formatierte 5*3 Ziffern-LOM verschluesselt
		* ausgeben. Tritt bei der Codierung ein Fehler auf, so wird ein leerer String
		* zurueckgegeben!
		*
	    * @param String, das den LOM-String enthaelt
	    * @param String, das das Datum im Format dd.MM.yyyy oder yyyy-MM-dd enthaelt, z.B. 24.07.2013
		* @return String mit der formatierten LOM oder ein leerer String
		*/
	  public String encodeLom (String lom, String date) {
	    return codeLom(lom, date, true);
	  }

	  /**
		* Laesst die konkrete LOM als Nur-Ziffern-LOM ausgeben.
		* Tritt bei der Decodierung ein Fehler auf, so wird ein leerer String
		* zurueckgegeben!
		*
		* @return String mit der Nur-Ziffern-LOM
		*/

	  public String decodeLom (String lom) {
	    return codeLom(lom, null, false);
	  }

	  /**
		* Laesst die konkrete LOM als Nur-Ziffern-LOM ausgeben.
		* Tritt bei der Decodierung ein Fehler auf, so wird ein leerer String
		* zurueckgegeben!
		*
	    * @param String, das den LOM-String enthaelt
	    * @param String, das das Datum im Format dd.MM.yyyy oder yyyy-MM-dd enthaelt, z.B. 24.07.2013
		* @return String mit der Nur-Ziffern-LOM
		*/

	  public String decodeLom (String lom, String date) {
	    return codeLom(lom, date, false);
	  }

	  /**
		* Laesst die konkrete LOM als Nur-Ziffern-LOM oder als eine formatierte 5*3 Ziffern-LOM verschluesselt
		* ausgeben. Tritt bei der Decodierung ein Fehler auf, so wird ein leerer String
		* zurueckgegeben!
		*
	    * @param String, das den LOM-String enthaelt
	    * @param String, das das Datum im Format dd.MM.yyyy oder yyyy-MM-dd enthaelt, z.B. 24.07.2013
	    * @param boolean, <code>true</code> fuer die formatierte Ausgabe
		* @return String mit der Nur-Ziffern-LOM oder der formatierten 5*3-Ziffern-LOM.
		*/
	  private String codeLom (String lom, String date, boolean formatiert) {
	    // Reset on every call so that wasError and getError describe only the most recent
	    // conversion.
	    strThisError = null;
	    try {
	    	  LomNumber lomNumber = new LomNumber();
	    	  Date aktDate = LomDate.NOT_SET;
	    	  // A null or empty date means no date; otherwise it must be dd.MM.yyyy or yyyy-MM-dd.
	    	  if (date != null && date.length() > 0) {
	    	    aktDate = sobjStrToSqlDate(date);
	    	  }
		      int returncode = LomCoder2.sintEncodeLom(lom, lomNumber, aktDate);
		      // Only severity above 1 fails. Severity 1 still returns a result and leaves no error
		      // set.
		      if (LomCoderErrors.sintGetFehlerSchwere(returncode) > 1)  {
	   	    	setError(LomCoderErrors.sstrGetError(returncode));
	   		    return "";
		      }

		      return formatiert ? LomCoder2.sstrToFormattedString(lomNumber) : lomNumber.getLom();
	    }
	    catch (Exception e) {
	      // Any exception, including a bad date format, ends in an empty result with its message
	      // stored, or its name where it has no message.
	      setError(e.getMessage() != null ? e.getMessage() : e.toString());
	    }
	    return "";
	  }
	  
	  /**
		* Prueft, ob bei der letzten Umwandlung ein Fehler aufgetreten ist.
	    *
	    * @return boolean, <code>true</code>, wenn ein Fehler aufgetreten ist
	    */

	  public boolean wasError() {
	    return strThisError != null;
	  }


	  /**
		* Liefert die aktuelle Fehlermeldung. War die letzte Umwandlung fehlerfrei, so wird
	    * ein leerer String zurueckgegeben.
	    *
	    * @return String, der den Fehler beschreibt.
	    */

	  public String getError() {
	    return wasError() ? strThisError : "";
	  }

	  private void setError(String strError) {
	    strThisError = strError;
	  }

	  /**
	   * Tries day.month.year first. For example, "24.07.2013" gives setDate(24), setMonth(6) and
	   * setYear(113), applied one by one to a new date that starts at 1 January 1998.
	   */
	  public static final Date sobjStrToSqlDate (String strDatum) throws HitException {
		  Date objDatum = new Date(98,0,1); // 01.01.1998
		  
		  int Tag, Mon, Jah;
 
		  try {
			StringTokenizer objTokenizer = new StringTokenizer(strDatum, ".");
			// Too few tokens or a non-numeric token throws here and leads to the ISO attempt.
			// Tokens after the third are ignored.
			Tag = Integer.parseInt(objTokenizer.nextToken());
			Mon = Integer.parseInt(objTokenizer.nextToken());
			Jah = Integer.parseInt(objTokenizer.nextToken());
			objDatum.setDate(Tag);
			objDatum.setMonth(Mon-1);  // Diese Routine konzeptioniert Januar als Null!!!
			objDatum.setYear(Jah-1900);
		  }
		  catch (Exception e) {
			try {
			  // "2003-02-24" arrives here because, split on dots, it is a single token that does
			  // not parse as an integer.
			  StringTokenizer objTokenizer = new StringTokenizer(strDatum, "-");       // Vielleicht ist es im ISO-Format 2003-02-24 ???
			  Jah = Integer.parseInt(objTokenizer.nextToken());
			  Mon = Integer.parseInt(objTokenizer.nextToken());
			  Tag = Integer.parseInt(objTokenizer.nextToken());
			  objDatum.setDate(Tag);
			  objDatum.setMonth(Mon-1);  // Diese Routine konzeptioniert Januar als Null!!!
			  objDatum.setYear(Jah-1900);
			}
			catch (Exception f) {
			  throw new HitException("Invalid Format in HitHelper.sobjStrToSqlDate <"+strDatum+">");
			}
		  }
		  return objDatum;
		}

}
