/*
 * An AWT applet, also runnable as a standalone window through main, reads a LOM text and an
 * optional date, converts them with ServerLomCoder and shows the plain and formatted result or an
 * error in the status area. The button and the Enter key in either text field all lead to
 * encodeLom, so every trigger behaves the same. Input starting with $ is treated as a command
 * ($VER, $CLASSPATH, $LAND=, $QUIT) before any date parsing or conversion. The flag
 * boolThisIsRunningAsApplet is the only state shared between main and the handlers; it decides how
 * $QUIT ends the program.
 */
package ZenreNex;

import TalvaRel.ServerLomCoder;

import HitUpros.HitException;
import HitUpros.LomCoder2;
import HitUpros.LomCoderErrors;
import HitUpros.LomDate;
import HitUpros.LomNumber;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.util.Properties;

/**
 * Klasse <code>AppletTestUI</code> ist eine <em>abgespeckte</em> Methode, um
 * eine LOM in eine Seriennummer bzw. aus einer Seriennummer ohne Artikelnummer
 * in eine LOM zu wandeln.
 *
 *
 */

public class AppletTestUI extends Applet {
  private static final long serialVersionUID = -4551332635244618251L;
  
  /**
   * Shown together with the coder version when the input starts with $VER.
   */
  private static final String sstrThisAppletVersion = "ZenreNex Applet Version 19 (10-Jul-2013)";

  
	/**
	 * Stays true in a browser, so $QUIT calls destroy; main sets it to false, so $QUIT calls
	 * System.exit instead.
	 */
	private boolean boolThisIsRunningAsApplet = true;
	Label       objLabelLom        = new Label();
	Label       objLabelDatum      = new Label();
	TextField   objTextFieldLom    = new TextField();
	TextField   objTextFieldDatum  = new TextField();
	Button 	    objButtonCodiere   = new Button();
	/**
	 * Zero rows and columns are harmless because init sizes the area with setBounds under a null
	 * layout.
	 */
	TextArea	  objTextAreaStatus  = new TextArea("", 0, 0, TextArea.SCROLLBARS_VERTICAL_ONLY);
	
	
	/**
	 * Konstruiert ein Beispielobjekt.
	 *
	 */

	public AppletTestUI() {
		super();
	}

// ----------------------------------------------------------------------------
// Ausfuehren als Stand-Alone
// Grob zusammengepfriemelt, aber es geht.
// Wird nur zur Ploetzlich-mal-schnell-Fehlersuche benutzt
	
	public static void main(String[] args) {
		Frame frame = new Frame("TestUI f\u00fcr Alpha-LOM");
		AppletTestUI test = new AppletTestUI();
		frame.add(test, BorderLayout.CENTER);
		// Closing the frame ends the whole JVM through QuitHandler.
		frame.addWindowListener(test.new QuitHandler());
		frame.setBounds(400,400,320,200);
		frame.setResizable(false);
		frame.setVisible(true);
		// init must run before the flag is cleared and start is called, because it builds the
		// components and registers the listeners.
		test.init();
		test.boolThisIsRunningAsApplet = false;
		test.start();
	}

// ----------------------------------------------------------------------------
// Applet initialisieren und starten
	
  @Override
  public void init() {
	// With a null layout, each setBounds call below fixes a component's position; a layout manager
	// would ignore those coordinates.
	setLayout(null);
	setBackground(Color.lightGray);

	objLabelLom.setText("AlphaLOM");
	add(objLabelLom);
	objLabelLom.setBounds(20,20,60,20);
	
	add(objTextFieldLom);
	objTextFieldLom.setBounds(80,20,144,20);

	objLabelDatum.setText("Datum");
	objLabelDatum.setForeground(Color.blue);
	add(objLabelDatum);
	objLabelDatum.setBounds(20,50,60,20);
	
	add(objTextFieldDatum);
	objTextFieldDatum.setBounds(80,50,144,20);

	objButtonCodiere.setLabel("Umwandeln");
	add(objButtonCodiere);
	objButtonCodiere.setBounds(225,20,75,20);
	
	objTextAreaStatus.setEditable(false);
	add(objTextAreaStatus);
	objTextAreaStatus.setBounds(20,80, 280, 80);


    // ActionListener installieren
	TextFieldLomHandler    lisnTextFieldLom   = new TextFieldLomHandler();
	// Key listeners react on key release, and only to Enter.
	objTextFieldLom.addKeyListener(lisnTextFieldLom);

	TextFieldDatumHandler  lisnTextFieldDatum = new TextFieldDatumHandler();
	objTextFieldDatum.addKeyListener(lisnTextFieldDatum);

	ButtonHandler          lisnButtonCodiere  = new ButtonHandler();
	objButtonCodiere.addActionListener(lisnButtonCodiere);

  }
	
	
// ----------------------------------------------------------------------------
// Gewuenschte Aktion
	
  private void encodeLom() throws HitException {
	objTextAreaStatus.setText("");
	// Upper-casing lets commands and alpha country codes match in any case; the LOM itself is also
	// passed on upper-cased.
	String strLom = objTextFieldLom.getText().toUpperCase();
	// trim is used only for this emptiness test; strLom keeps any spaces it had.
	if (strLom.trim().length() == 0) {
      objTextAreaStatus.setText("Im Feld AlphaLOM etwas eingeben!");
	  return;
	}
	
	
	if (strLom.startsWith("$VER")) {
		objTextAreaStatus.setText(   "LomCoder Version 42 (10-Jul-2013)"
		                           + "\n"
		                           + sstrThisAppletVersion);
		return;
	}
	// Classpath anzeigen
	if (strLom.startsWith("$CLASSPATH")) {
		try {
			Properties sysProp = System.getProperties();
			objTextAreaStatus.setText(sysProp.getProperty("java.class.path", "<kein Classpath gesetzt!>"));
		}
		catch (SecurityException ex) {
			objTextAreaStatus.setText(
				    "Sie haben keine Berechtigung, den Classpath Ihres Browsers auszulesen.\n"
				  + "Besitzer des Internet Explorers m\u00fcssen dazu in den Internetoptionen bei Sicherheit/Internetzone "
				  + "bzw. Sicherheit/Lokale Intranetzone die benutzerdefinierten Einstellungen zu Java so \u00e4ndern, "
				  + "indem Sie das Auslesen der Systemumgebung aktivieren.\n\n"
				  + "Netscape-/Firefox-Nutzer haben hier keine M\u00f6glichkeit, Systemeinstellungen \u00fcber Applets einzulesen."
				  );
		}
	  return;
	}
	if (strLom.startsWith("$LAND=")) {
	  // Removes the six-character prefix, e.g. "$LAND=276" leaves "276" and "$LAND=DE" leaves
	  // "DE".
	  String landStr = strLom.substring(6);     // Rest wegabschneiden 
	  
	  int landCode = -1;
	  // Non-numeric input leaves landCode at -1, which sends it down the alpha lookup below.
	  try { landCode = Integer.parseInt(landStr); } catch (NumberFormatException nfX) { }
	  
	  if (landCode >= 0) {
	    landStr = LomCoder2.sstrCodeToAlpha(landCode);
	  }
	  else {
	    landCode = LomCoder2.sintAlphaToCode(landStr);
	  }
	
	  // Output only when both a non-negative code and a non-empty name are known; otherwise the
	  // usage hint follows.
	  if (landCode >= 0 && !landStr.equals("")) {
		String landCodeStr = "000" + landCode;
		// Pads to three digits: 4 becomes "0004" and then "004"; 276 becomes "000276" and then
		// "276".
		landCodeStr = landCodeStr.substring(landCodeStr.length()-3);
		objTextAreaStatus.setText("Land " + landStr + " = ISO " + landCodeStr); 
		return;
	  }
	  objTextAreaStatus.setText("Der L\u00e4ndercode besteht immer aus zwei Buchstaben oder aus 2 bzw. 3 Ziffern, d.h. die Eingabe m\u00fc\u00dfte\n"
			                    + "   $LAND=DE\n"
			                    + "oder\n"
			                    + "   $LAND=276\n"
			                    + "hei\u00dfen oder Ihr angegebenes Land ist unbekannt!");
	  return;
	}
	if (strLom.startsWith("$QUIT")) {
        if (boolThisIsRunningAsApplet) { destroy(); } else { System.exit(0); }
        return;
	}
	// Any other $ input is rejected here, before it can reach the coder.
	if (strLom.startsWith("$")) {
        objTextAreaStatus.setText("Eine LOM beginnt nicht mit $.");
        return;
	}
	
	
	String strDat = objTextFieldDatum.getText();
	Date objDatum = LomDate.NOT_SET;
	try {
	  int LenDatum = strDat.length();
	  // Lengths 8 to 10 cover "1.1.2007" to "01.01.2007" and also ISO "2007-01-01", which
	  // sobjStrToSqlDate accepts too; an empty field keeps NOT_SET.
	  if (LenDatum >= 8 && LenDatum <= 10) {             // Kann sein: 1.1.2007 bis 01.01.2007 
		objDatum = LomObject.sobjStrToSqlDate(strDat);
	  }
	  else if (LenDatum > 0) {
		// Other non-empty lengths are routed into the same catch, so every bad date gets one
		// message.
		throw new HitException((String) null);
	  }
	}
	catch (HitException e) {
	  objTextAreaStatus.setText("Datumsangabe fehlerhaft: DD.MM.JJJJ");
	  return;
	}
	
	// Negativer Rueckgabewert: ungueltige LOM; die Schwere liefert LomCoderErrors.sintGetFehlerSchwere
	LomNumber objLomNumber = new LomNumber();
	int intReturn = ServerLomCoder.sintEncodeLom(strLom, objLomNumber, objDatum);

	// Severity below 2 counts as usable, 1 adds a hint, and 2 or more is reported as invalid.
	int intReturnClass = LomCoderErrors.sintGetFehlerSchwere(intReturn);
	
	String strLomFiltriert = ServerLomCoder.sstrDecodeLom(objLomNumber);

	// Wenn die LOM rechnerisch gueltig ist, die formatierte Ausgabe aber mit # beginnt,
	// gilt sie als ungueltig
	if (intReturnClass < 2 && strLomFiltriert.charAt(0) == '#') {
		// Severity 3 sends this case to the invalid branch below.
		intReturnClass = 3;
	}
	
	String msg;
	if (intReturnClass < 2) {
	  // Shows both the unformatted and the formatted form of the same number.
	  msg = "LOM: " + ServerLomCoder.sstrToString(objLomNumber) + "\nbzw. " + strLomFiltriert;
	  if (intReturnClass == 1) {
		msg += "\nHinweis: " + LomCoderErrors.sstrGetError(intReturn);
	  }
	}
	else {
	  msg = "Die LOM ist ung\u00fcltig.\n"
		    + "Fehler der Schwere "+intReturnClass+": " + LomCoderErrors.sstrGetError(intReturn);
	}
	objTextAreaStatus.setText(msg);
  }
  

// ----------------------------------------------------------------------------
// Die drei Action-Klassen
  
  private class ButtonHandler implements ActionListener {
	@Override
	public void actionPerformed (ActionEvent e) {
	  if (e.getSource() == objButtonCodiere) {
		// ActionListener cannot throw checked exceptions, so the declared HitException must be
		// caught here.
		try { encodeLom(); } catch (HitException he) { /* kann nie passieren */ }
	  }
	}
	}
  private class TextFieldLomHandler extends KeyAdapter {
	@Override
        public void keyReleased(KeyEvent e) {
          // Other keys are ignored, so typing alone never starts a conversion.
          if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            
            try { encodeLom(); } catch (HitException he) { /* kann nie passieren */ }
          }
        }
  }
  private class TextFieldDatumHandler extends KeyAdapter {
	@Override
    public void keyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        
        // Enter in the date field converts using the current LOM field as well.
        try { encodeLom(); } catch (HitException he) { /* kann nie passieren */ }
      }
    }
  }

// ----------------------------------------------------------------------------
// Klasse, die es ermoeglicht, ein Stand-Alone-Fenster zu schliessen.
  
  private class QuitHandler extends WindowAdapter implements ActionListener {
	private void quit() {
	  // Ends the whole JVM; QuitHandler is only registered on the standalone frame.
	  System.exit(0);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	  quit();
	}
	@Override
	public void windowClosing(WindowEvent e) {
	  quit();
	}
  }
	
// ----------------------------------------------------------------------------
  
  
  
}
