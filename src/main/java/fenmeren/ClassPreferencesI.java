package fenmeren;

import java.awt.Font;
import java.io.Serializable;

/**
 * Default font for all text in Gantt and PERT plannings.
 */
public class  ClassPreferencesI extends ClassPreferencesJ implements Serializable{

	private static final long serialVersionUID = -6040879338110286242L;

	Font policeDefaut;// police par défaut pour tout ce qui s'écrit dans les planning et planning pert

}
