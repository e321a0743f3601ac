/*
 * Starts the application: it finds the folder holding the code, picks the platform from the first
 * letter of os.name, copies up to five launch arguments into Fenmeren.argumentsDemarrage, and on
 * macOS registers desktop handlers. It then sets javaHome and javaUserPath, creates their folders,
 * shows a splash through StartEcran and runs a MySQL check that sets bConnexionReussie. Only then
 * does it start fenmeren.Fenmeren with the same arguments and close the splash; the static fields
 * keep the values computed along the way.
 */
package fenmeren;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.io.File;
import java.lang.invoke.MethodHandles;
import java.security.CodeSource;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Start
{
	static String sNomLogiciel = "Fenmeren 2025";
	static String sNumVersion  = "20.01";
	static double dNumVersion  = 20.01;
	static String sMoisVersion = "février 2025";
	

	
	static boolean   shareware  = true;
	static boolean   shareware2 = true;
	static String    sMsg       = "";
	static boolean   bConnexionReussie = false;
	static Connection con       = null;
	static String    systemType   		= "";
	static String    javaHome     		= "";
	static String    javaRecord   		= "";
	static String    javaUserPath 		= "";
	static String    javaUser     		= "";
	static String    sOSName      		= "";
	static boolean   bVersionMac     	= false;
	static int nbOuverturesDialogueChoixTypesPlannings = 0;
	static boolean appleStore = false;
	static boolean  bDebogage = false;
	/**
	 * Debug message counter; a message is shown only once iNoMsg exceeds iNoMsgMin, so with both
	 * at 0 the first call is counted but not shown.
	 */
	static int iNoMsg    = 0;
	static int iNoMsgMin = 0;
	
	/**
	 * Returns the parent folder of the Fenmeren class's code source, e.g. /opt/app for a jar at
	 * /opt/app/fenmeren.jar; the URL path keeps escapes such as %20, which main turns back into
	 * spaces.
	 */
	public static String getApplcatonPath() 
	{
		CodeSource codeSource = Fenmeren.class.getProtectionDomain().getCodeSource();
		File rootPath = null;
		try 
		{
			rootPath = new File(codeSource.getLocation().getPath());
		}
		catch ( Exception e) 
		{
			
		}		
		return rootPath.getParentFile().getPath();
	}


	@SuppressWarnings("static-access")
	public static void main(String[] args) 
	{	
		String sCheminApplication = "";
		int ipc20existe=-1;
		String sGauche;
		String sDroit;
		String pl ="";
		File currentDir = new File(".");		
		String nomF="";		
		File dossierFenmeren = new File("");
				
		String osName = System.getProperty("os.name");
		sOSName = System.getProperty("os.name");


		msg(MethodHandles.lookup().lookupClass().toString(),"avant chemin application");
		sCheminApplication = getApplcatonPath();
		msg(MethodHandles.lookup().lookupClass().toString(),"après chemin application");

		
		// Replaces each %20 with a space, one at a time, e.g. /Users/a%20b/app becomes /Users/a
		// b/app; other escapes stay as they are.
		ipc20existe=sCheminApplication.indexOf("%20");	
		while (ipc20existe>-1)				
		{	
			sGauche = sCheminApplication.substring(0,ipc20existe);
			sDroit = sCheminApplication.substring(ipc20existe+3,sCheminApplication.length());
			sCheminApplication = sGauche +" "+ sDroit; // on remplace le code %20 par un espace
			ipc20existe=sCheminApplication.indexOf("%20");	
		}
		
		// The first letter of os.name selects the platform branches below: Mac OS X gives M,
		// Windows gives W, Linux gives L.
		pl = osName.substring(0,1);
		
		systemType=pl;

		// Slots are cleared first because the copy stops at the first missing argument: with two
		// args, args[2] throws, the catch swallows it and slots 2 to 4 stay empty.
		Fenmeren.argumentsDemarrage[0] = "";
		Fenmeren.argumentsDemarrage[1] = "";
		Fenmeren.argumentsDemarrage[2] = "";
		Fenmeren.argumentsDemarrage[3] = "";
		Fenmeren.argumentsDemarrage[4] = "";
		try 
		{
			Fenmeren.argumentsDemarrage[0] = args[0];
			Fenmeren.argumentsDemarrage[1] = args[1];
			Fenmeren.argumentsDemarrage[2] = args[2];
			Fenmeren.argumentsDemarrage[3] = args[3];
			Fenmeren.argumentsDemarrage[4] = args[4];
		}
		catch (ArrayIndexOutOfBoundsException e) {} // ok, on continue, pas d'arguments au démarrage

		msg(MethodHandles.lookup().lookupClass().toString(),"après arguments démarrage");
		

		if (pl.compareTo("M") == 0)
		{
			 System.setProperty("apple.laf.useScreenMenuBar", "true"); // barre de menus en haut de l'écran
			 Desktop desktop;
		     desktop = Desktop.getDesktop();
			 if (desktop.isSupported(Desktop.Action.APP_OPEN_FILE)) 
			 {
					desktop = Desktop.getDesktop();
					// A file opened through the desktop has its first path written into
					// argumentsDemarrage[0], overwriting the first launch argument.
					desktop.setOpenFileHandler(event -> 
					{
						fenmeren.Fenmeren.argumentsDemarrage[0] = event.getFiles().get(0).getAbsolutePath();
						
						for (final File file : event.getFiles()) 
						{
							
						}
					});
			 }			 
			    if (desktop.isSupported(Desktop.Action.APP_OPEN_FILE)) 
			    {
					desktop = Desktop.getDesktop();
					desktop.setOpenFileHandler(event -> 
					{
						fenmeren.Fenmeren.argumentsDemarrage[0] = event.getFiles().get(0).getAbsolutePath();
						
						for (final File file : event.getFiles()) 
						{
							
						}
					});
			    }
			    // Built into the static sMsg, which the about handler reads each time it runs.
			    sMsg = "A propos de ";
			    sMsg +=  "Fenmeren"; 
			    sMsg +=  "\nLogiciel de planning pour Mac & PC"; 
			    sMsg +=  "\nVersion n° "+sNumVersion;
			    sMsg +=  "\n\nCopyright © Societe Exemple 2005-2026";
		        desktop.setAboutHandler(event -> JOptionPane.showMessageDialog(null, sMsg));
		        desktop.setQuitHandler((event, response) -> JOptionPane.showMessageDialog(null, "Pour quitter le logiciel,\nutilisez le menu Fichier, Sous-menu Quitter")); // pas de réponse au quitter
		}


		nomF = javaUserPath;
		javaUser = System.getProperty("user.name");
		javaUserPath = System.getProperty("user.name");	
		dossierFenmeren = new File("");
		if (pl.compareTo("M")==0) // chemins pour Macintosh
		{
			bVersionMac=true;
			// With appleStore false as initialised above, the else branch runs; its mkdir creates
			// only the last Fenmeren level, so the Documents folder must already exist.
			if (appleStore == true)
			{
				javaHome = "/Users/"+javaUser+"/FenmerenLib";
				javaUserPath = "/Users/"+javaUser+"/Documents/Fenmeren";
				dossierFenmeren = new File(javaUserPath);
				dossierFenmeren.mkdirs();
				// consolidation des sous-repertoires Fenmeren si besoin
				dossierFenmeren = new File("/Users/"+javaUser+"/FenmerenLib/Fenmeren");
				dossierFenmeren.mkdirs();
				dossierFenmeren = new File("/Users/"+javaUser+"/FenmerenLib/sAnnulations");
				dossierFenmeren.mkdirs();
				dossierFenmeren = new File("/Users/"+javaUser+"/FenmerenLib/sFichierO");
				// Only this directory uses mkdir, so it is not created if FenmerenLib is missing.
				// The mkdirs calls above create FenmerenLib first, so in practice it does exist.
				dossierFenmeren.mkdir();
				dossierFenmeren = new File("/Users/"+javaUser+"/FenmerenLib/sFichierF");
				dossierFenmeren.mkdirs();
				dossierFenmeren = new File("/Users/"+javaUser+"/FenmerenLib/Ressources");
				dossierFenmeren.mkdirs();

				// The trailing slash lets later code append file names directly.
				javaUserPath = javaUserPath+"/";
			} 
			else 
			{
				bVersionMac=true;
				javaHome = "/Library/Fenmeren/";
				javaUserPath = "/Users/"+javaUserPath+"/Documents/Fenmeren";
				dossierFenmeren = new File(javaUserPath);
				dossierFenmeren.mkdir();
				javaUserPath = javaUserPath+"/";
			} 
			
		}
		else
		{
			javaHome = "";
			
			javaUserPath = currentDir.getAbsolutePath();

			// On Windows and Linux both paths point to the application folder with a trailing
			// separator, replacing the values set just above.
			javaHome = sCheminApplication+File.separator;
			javaUserPath = sCheminApplication+File.separator;
		}
		
		if (pl.compareTo("L")==0)
		{
			// On Linux javaHome is replaced by the relative "Library" folder, before Ressources is
			// created in it.
			javaHome = "Library";
			dossierFenmeren = new File(javaHome);
			dossierFenmeren.mkdir() ;		
			javaHome = javaHome+"/";
		}
		
		// Vérifie que le sous-répertoire Ressources existe dans javaHome, sinon le crée
		dossierFenmeren = new File(javaHome +"Ressources");
		// mkdirs also creates javaHome if it is missing, e.g. /Library/Fenmeren/Ressources on
		// macOS or Library/Ressources under the working folder on Linux.
		dossierFenmeren.mkdirs();
		
		// Windows uses a backslash path for the splash image, macOS a slash path and only when
		// appleStore is false; Linux shows no splash here.
		if (pl.compareTo("W")==0)
		StartEcran.Ecran(Toolkit.getDefaultToolkit().getImage(javaHome + "start\\faberplan-128.png"));
			
		if (pl.compareTo("M")==0)
		{
			if (appleStore == false)
				StartEcran.Ecran(Toolkit.getDefaultToolkit().getImage(javaHome + "start/fenmeren-128.png"));
		}   
  
		try
		{
		
			// The host comes from the fenmeren.hoteActivation system property, with a fixed
			// default.
			String url = "jdbc:mysql://" + System.getProperty("fenmeren.hoteActivation", "203.0.113.10") + "/exemple_activation";
			con = DriverManager.getConnection(url,"DB_USER","DB_PASSWORD");

			Statement st = con.createStatement();
		
			ResultSet rs = st.executeQuery("SELECT * FROM test_connexion");
	    
			// The check passes only if the first row's first column equals the fixed value; any
			// failure, such as a missing driver, no network or a null column, lands in the catch,
			// leaves bConnexionReussie false, and startup goes on.
			boolean bRSExiste = rs.next();
		
			if (bRSExiste)
			{
				String sValeur = rs.getString(1);
    	
				if (sValeur.compareTo("72171087")==0)
				bConnexionReussie=true;
			}
    	
		} 
		catch(Exception e) {e.printStackTrace();};	
  
		// The original args go to fenmeren.Fenmeren; the splash is closed only once invokeMain
		// returns.
		StartEcran.invokeMain( "fenmeren.Fenmeren" , args ); // démarre le logiciel
  
		StartEcran.EcranDispose();

	}

	/**
	 * Shows a numbered debug dialog only when bDebogage is set; the class name is cut at its first
	 * dot, so class fenmeren.Start becomes .Start, giving e.g. 3:.Start: après arguments démarrage
	 * - 20.01. The counter rises even when nothing is shown.
	 */
	public static void msg(String className,String msg) 
	{
		if(bDebogage) 			
		{
			className = className.substring(className.indexOf("."),className.length() ) ;
			if ( iNoMsg > iNoMsgMin)	
				JOptionPane.showMessageDialog( null ,  String.valueOf(iNoMsg) +":"+ className + ": "+msg+" - "+sNumVersion );		
			
			iNoMsg ++;
		}
	}
}
