/*
 * Keeps a CadreAboutBox reference but overrides nothing, so any key event it receives has no
 * effect.
 */
package fenmeren;

class CadreAboutBox_jPanel1_keyAdapter extends java.awt.event.KeyAdapter {
	private CadreAboutBox adaptee;
	CadreAboutBox_jPanel1_keyAdapter(CadreAboutBox adaptee) {
		this.adaptee = adaptee;
	}
}
