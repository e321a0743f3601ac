/*
 * Text operations of a date field document: insert, remove, read all, length.
 */
package com.quasavik.component.date.swing.plaf.basic;

interface EditableText
{
	void insertText(int offset, String value);
	void removeText(int offset, int length);
	String getContentText();
	int getLength();
}
