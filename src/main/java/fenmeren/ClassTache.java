/*
 * Task type that adds only a serialization version to the ClassTacheTableau chain.
 */
package fenmeren;

import java.io.Serializable;

public class ClassTache extends ClassTacheTableau implements Serializable {

	private static final long serialVersionUID = -4352189510421748959L;

}
