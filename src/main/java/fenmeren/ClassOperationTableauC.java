/*
 * Adds colour and font fields for the rectangle, the start date, the end date and the intitule,
 * plus a ClassPhotoTableau created with each instance.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassOperationTableauC extends ClassOperationTableauD implements Serializable
{
	Color cRectangle;
	Font fDateDebut;
	Color cDateDebut;
	Font fDateFin;
	Color cDateFin;
	Font fIntitule;
	Color cIntitule;
	boolean policeIdentique;
	boolean couleurIdentique;
	
	ClassPhotoTableau photo=new ClassPhotoTableau();
	boolean affichagePhoto;
}
