/*
 * Adds nothing to ClassPhotoTableau except its own serialization version number.
 */
package fenmeren;

public class ClassPhoto extends ClassPhotoTableau {
	
	private static final long serialVersionUID = 246464037859798247L;
}
